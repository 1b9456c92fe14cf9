// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served by the
// registries reached here): the members the app calls, written small.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}

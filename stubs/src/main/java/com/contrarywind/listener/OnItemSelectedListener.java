// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served by the
// registries reached here): the members the app calls, written small.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

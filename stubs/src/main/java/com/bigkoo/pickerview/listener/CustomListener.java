// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): a listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Hands the inflated custom layout to the caller, to bind its own views. */
public interface CustomListener {
    void customLayout(View v);
}

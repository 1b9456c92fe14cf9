package com.lannonex.widget.input;

import android.view.View;

/**
 * A panel shown below an input bar in place of the keyboard (emoji, menu). Its height is what the
 * input context makes room for when it opens.
 */
public interface Panel {

    View getContentView();

    String getPanelType();

    /** Hooks the panel to the context it opens in, e.g. to listen to its input bar. */
    void bindInputLayout(InputContext inputLayout);

    void onPanelVisibilityChanged(boolean visible);

    int getPanelHeight();

    default void attachInputContext(InputContext inputContext) {
        bindInputLayout(inputContext);
    }

    /** The context opened (true) or closed (false) this panel. */
    default void onSelectedChanged(boolean selected) {
        onPanelVisibilityChanged(selected);
    }

    default void onCleared() {
    }
}

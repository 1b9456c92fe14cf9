package com.lannonex.widget.input;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/** An input bar: its text field, send and emoji buttons, and who hears its text. */
public interface IInputBar {

    EditText getInputEditText();

    TextView getSendTextView();

    ImageView getEmojiImageView();

    void addInputListener(InputListener listener);

    void attachInputContext(InputContext inputContext);

    /** The panel shown below the bar changed to {@code panelType}. */
    void onPanelTypeChanged(String panelType);

    void showKeyboard();

    void hideKeyboard();
}

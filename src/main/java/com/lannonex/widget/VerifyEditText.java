/*
 * Code entry built from an EditText lying under a row of TextView boxes in a FrameLayout. The
 * EditText takes the keystrokes while its text and cursor are invisible, and each change is copied
 * into the boxes before the listener is told. The box count caps the content length through a
 * length filter, so each character index has a box. Each box's background is chosen by comparing
 * its index with the content length. setContent and clear go through the same EditText, so they
 * also refresh the boxes and call the listener.
 */
package com.lannonex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannonex.base.R;

/**
 * Code input of a fixed number of boxes (vet_item_count, 4 by default): one hidden EditText takes
 * the typing, each box shows one character. The box at the cursor gets the focus background, filled
 * boxes the selected one, the others the normal one. Every change reaches the input listener with
 * the whole content.
 */
public class VerifyEditText extends FrameLayout {

    public interface OnInputListener {
        void onInput(String content);
    }

    private final EditText editText;
    private final LinearLayout boxes;
    private final int itemCount;
    private Drawable backgroundFocus;
    private Drawable backgroundNormal;
    private Drawable backgroundSelected;
    private OnInputListener onInputListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyEditText, defStyleAttr, 0);
        // A count below one is raised to one, so the length filter and the loops never work with
        // zero or a negative count.
        itemCount = Math.max(1, a.getInt(R.styleable.VerifyEditText_vet_item_count, 4));
        // The int goes straight to setInputType, so the attribute holds InputType flags; numbers
        // only by default.
        int inputType = a.getInt(R.styleable.VerifyEditText_vet_inputType, InputType.TYPE_CLASS_NUMBER);
        backgroundFocus = a.getDrawable(R.styleable.VerifyEditText_vet_item_background_focus);
        backgroundNormal = a.getDrawable(R.styleable.VerifyEditText_vet_item_background_normal);
        backgroundSelected = a.getDrawable(R.styleable.VerifyEditText_vet_item_background_selected);
        Drawable divider = a.getDrawable(R.styleable.VerifyEditText_vet_item_divider_drawable);
        float density = getResources().getDisplayMetrics().density;
        // Defaults are dp converted to pixels: at density 3, a 44 dp box is 132 px and 20 dp text
        // is 60 px.
        int itemWidth = a.getDimensionPixelSize(R.styleable.VerifyEditText_vet_item_width, (int) (44 * density));
        int itemHeight = a.getDimensionPixelSize(R.styleable.VerifyEditText_vet_item_height, (int) (44 * density));
        int textColor = a.getColor(R.styleable.VerifyEditText_vet_text_color, Color.BLACK);
        float textSize = a.getDimension(R.styleable.VerifyEditText_vet_text_size, 20 * density);
        a.recycle();

        boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(Gravity.CENTER);
        if (divider != null) {
            boxes.setDividerDrawable(divider);
            boxes.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        for (int i = 0; i < itemCount; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            boxes.addView(box, new LinearLayout.LayoutParams(itemWidth, itemHeight));
        }

        editText = new EditText(context);
        editText.setInputType(inputType);
        // Text longer than itemCount, typed or pasted, is cut, which keeps every character index
        // within the boxes updateBoxes walks.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // Transparent text and no background leave only the boxes visible while the EditText still
        // holds the content.
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Boxes are updated before the listener runs, so the listener sees them already
                // showing content.
                updateBoxes(content);
                if (onInputListener != null) {
                    onInputListener.onInput(content);
                }
            }
        });
        // Added first, the EditText lies beneath the boxes, which are drawn over it; it is one box
        // tall.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Taps on the boxes go to the hidden input.
        boxes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
        // Before any input, the first box gets the focus background and the others the normal one.
        updateBoxes("");
    }

    private void updateBoxes(String content) {
        for (int i = 0; i < itemCount; i++) {
            TextView box = (TextView) boxes.getChildAt(i);
            box.setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            // With 4 boxes and content "12", boxes 0 and 1 show their digits on the selected
            // background, box 2 gets the focus background and box 3 the normal one; with all 4
            // filled, no box has the focus background.
            Drawable background = i < content.length() ? backgroundSelected
                    : i == content.length() ? backgroundFocus : backgroundNormal;
            // Each box gets its own drawable from the constant state, so the boxes don't share one
            // instance; a drawable without a constant state is set as is, and null clears the
            // background.
            box.setBackground(background == null ? null : background.getConstantState() == null
                    ? background : background.getConstantState().newDrawable());
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    /** The number of boxes, which is also the longest content. */
    public int getInputMaxLength() {
        return itemCount;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setContent(String content) {
        editText.setText(content);
        // Puts the hidden cursor at the end, so typing continues after the content.
        editText.setSelection(editText.getText().length());
    }

    public void clear() {
        setContent("");
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void hideKeyboard() {
        // The hidden EditText loses focus before the keyboard is hidden from its window.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        // The EditText needs focus for showSoftInput to open the keyboard for it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

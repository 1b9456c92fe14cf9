package com.lannonex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that remembers where the last touch went down, in screen coordinates, so a
 * long-press handler can open its popup at the finger.
 */
public class MotionRecordConstraintLayout extends ConstraintLayout {

    private Float lastDownRawX;
    private Float lastDownRawY;

    public MotionRecordConstraintLayout(Context context) {
        super(context);
    }

    public MotionRecordConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionRecordConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastDownRawX = ev.getRawX();
            lastDownRawY = ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The raw x of the last ACTION_DOWN, or null before the first touch. */
    @Nullable
    public Float getLastDownRawX() {
        return lastDownRawX;
    }

    /** The raw y of the last ACTION_DOWN, or null before the first touch. */
    @Nullable
    public Float getLastDownRawY() {
        return lastDownRawY;
    }
}

/*
 * Draws a pill-shaped on/off switch: a rounded background whose colour marks the state, and a
 * round ball that slides between the two ends. The constructor reads colours and the initial check
 * from XML, then initialize builds the paints. onMeasure fixes a default size, onSizeChanged
 * derives the geometry from it, and onDraw paints the background and then the ball. A click or
 * setCheckWithAnim flips state and runs animateToggle, which moves ballX and blends the background
 * colour together, while setCheck jumps straight to the end state. Later toggles start from the
 * state field, not checked, and getCheck reports that field.
 */
package com.lannonex.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class SwitchButton extends View implements View.OnClickListener {
    public float padding;
    public int width;
    public int height;
    public int radius;
    /**
     * Horizontal centre of the ball in pixels. It runs from radius at the left end to rightX at
     * the right end, and is set by onSizeChanged, setCheck and the ball animation.
     */
    public float ballX;
    public RectF bgRect;
    public Paint bgPaint, ballPaint;

    public State state;
    public int onColor;
    public int offColor;
    public int defaultColor;
    public int currentColor;
    public float thumbRadius;
    /**
     * The running toggle animation, or null when there is none; its own end listener sets it back
     * to null.
     */
    public Animator animator;
    public OnCheckedChangeListener listener;
    public int ballColor;
    public boolean checked;
    /**
     * Ball centre at the right end, which is the width minus half the height; it stays 0 until the
     * first layout.
     */
    public int rightX;

    public SwitchButton(Context context) {
        this(context, null);
    }

    // 开关切换的动画
    public final void animateToggle(int leftXStart, int leftXEnd, int colorStart, int colorEnd) {
        // Ending the previous set jumps it to its final values and fires its end listener, which
        // re-enables clicks and clears the field before the new set is stored.
        if (this.animator != null) {
            this.animator.end();
        }
        ValueAnimator ballAnim = ValueAnimator.ofFloat(leftXStart, leftXEnd);
        ballAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ballX = (Float) animation.getAnimatedValue();
                SwitchButton.this.postInvalidate();
            }
        });

        // ArgbEvaluator blends each colour channel, so the background fades through in-between
        // colours rather than jumping; it recolours the bgPaint that updateState built.
        ValueAnimator bgAnim = ValueAnimator.ofObject(new ArgbEvaluator(), colorStart, colorEnd);
        bgAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentColor = (Integer) animation.getAnimatedValue();
                bgPaint.setColor(currentColor);
                SwitchButton.this.postInvalidate();
            }
        });

        AnimatorSet as = new AnimatorSet();
        // Both animators share the 200 ms duration, so ball position and colour stay in step.
        as.playTogether(ballAnim, bgAnim);
        as.setDuration(200);

        as.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                SwitchButton.this.setClickable(true);
                SwitchButton.this.animator = null;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                SwitchButton.this.setClickable(false); // 确保在动画进行时无法点击
            }
        });
        this.animator = as;
        this.animator.start();
    }


    public final Paint createPaint(int color, int textSize, Paint.Style style, int strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setTextSize(textSize);
        paint.setStyle(style);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The loop visits only attributes set in XML, so the defaults given to getColor never
        // apply. The ball and off colours are preset below; any other attribute left out keeps its
        // field at 0, which means a transparent colour or unchecked.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0);

        ballColor = Color.BLACK;
        defaultColor = Color.parseColor("#E4E4E4");
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.SwitchButton_switch_bg_color) {
                currentColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SwitchButton_switch_ball_color) {
                ballColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SwitchButton_switch_check) {
                checked = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.SwitchButton_switch_bg_default_color) {
                defaultColor = typedArray.getColor(attr, Color.parseColor("#E4E4E4"));
            }
        }
        typedArray.recycle();

        initialize();

    }

    /**
     * The vertical centre is radius, which is half the height, so the ball sits centred between
     * the top and bottom edges.
     */
    public final void drawBall(Canvas canvas) {
        // ball
        canvas.drawCircle(ballX, radius, thumbRadius, ballPaint);
    }

    public final void drawBackground(Canvas canvas) {
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint);
    }

    /**
     * 初始化画笔
     */
    public final void initialize() {
        onColor = currentColor; // 保持原先的颜色，这里是从 attr 中传进来的值赋给他
        offColor = defaultColor;
        ballPaint = createPaint(ballColor, 0, Paint.Style.FILL, 0);
        // updateState builds bgPaint in the on or off colour and sets state from checked;
        // onSizeChanged later places the ball from that state.
        updateState();
        setOnClickListener(this);
    }

    /**
     * Builds a new bgPaint rather than recolouring the old one, so any colour an animation left
     * behind is replaced.
     */
    public final void updateState() {
        if (checked) { // 打开
            bgPaint = createPaint(onColor, 0, Paint.Style.FILL, 0);
            state = State.OPEN;

        } else { // 关闭
            bgPaint = createPaint(offColor, 0, Paint.Style.FILL, 0);
            state = State.CLOSE;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both the first call and the final one set the measured size; only the final call, made
        // with the adjusted specs, counts.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        float dWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        float dHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());

        // A wrap_content or unconstrained width becomes exactly 120 dp, and the height likewise
        // becomes 60 dp, so on a 2.0 density screen that is 240 by 120 px; exact specs from the
        // parent are kept.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) dWidth, MeasureSpec.EXACTLY);
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) dHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        height = h;
        width = w;
        // Worked for 240 by 120 px: padding 8, radius 60, ball diameter 104, thumbRadius 52 and
        // rightX 180, so the ball stays 8 px inside the top and bottom edges and its centre moves
        // between 60 and 180.
        padding = w * 1.0f / 30;
        radius = h / 2;
        float ballSize = h - padding * 2;
        thumbRadius = ballSize / 2;
        rightX = w - h / 2;
        // Uses state, so a resize keeps the ball at the end that matches the current state.
        if (state == State.OPEN) {
            ballX = (float) rightX;
        } else {
            ballX = radius;
        }

        bgRect = new RectF(0, 0, width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawBall(canvas);

    }

    /**
     * The button-like part state.
     */
    public static enum State {
        OPEN, CLOSE;
    }

    @Override
    public void onClick(View v) {
        // 点击时切换当前状态
        state = (state == State.CLOSE ? State.OPEN : State.CLOSE);

        // state has already been flipped here, so CLOSE means the ball slides from right to left
        // while the colour fades from onColor to offColor.
        if (state == State.CLOSE) {
            animateToggle(rightX, (int) radius, onColor, offColor);
        } else {
            animateToggle((int) radius, rightX, offColor, onColor);
        }
        // The listener gets the new state at once, before the 200 ms animation has finished.
        if (listener != null) {
            if (state == State.OPEN) {
                listener.onCheckedChanged(SwitchButton.this, true);
            } else {
                listener.onCheckedChanged(SwitchButton.this, false);
            }

        }
    }

    /**
     * Moves the ball and swaps the paint at once, with no animation and no listener call, and does
     * nothing if state already matches. Before the first layout, rightX and radius are 0, but
     * onSizeChanged places the ball from state afterwards.
     */
    public void setCheck(boolean b) {
        if (animator != null) {
            animator.end();
        }
        if (b) {
            if (state != State.OPEN) {
                ballX = rightX;
                checked = true;
                updateState();
                postInvalidate();
            }
        } else {
            if (state != State.CLOSE) {
                ballX = radius;
                checked = false;
                updateState();
                postInvalidate();
            }
        }
    }

    public void setCheckWithAnim(boolean b) {
        // Unlike onClick, this sets state straight from the argument, so asking for the current
        // state still replays the animation from the opposite end and notifies the listener;
        // checked is left as it was.
        state = (b ? State.OPEN : State.CLOSE);
        if (state == State.CLOSE) {
            animateToggle(rightX, (int) radius, onColor, offColor);
        } else {
            animateToggle((int) radius, rightX, offColor, onColor);
        }
        if (listener != null) {
            if (state == State.OPEN) {
                listener.onCheckedChanged(SwitchButton.this, true);
            } else {
                listener.onCheckedChanged(SwitchButton.this, false);
            }

        }
    }

    /**
     * Reads state, which every toggle path updates, rather than checked.
     */
    public boolean getCheck() {
        return state == State.OPEN;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

}

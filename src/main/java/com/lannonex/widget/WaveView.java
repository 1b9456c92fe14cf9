/*
 * Draws a ring centred in the view that grows and fades, repeating while started. start clears
 * stopped and asks for a draw, then each onDraw calls drawWave, which advances progress by 0.02
 * and invalidates again until the ring completes. When a ring ends, progress resets; the loop
 * carries on if running is still set, and otherwise stop halts it, so stopRepeat lets the current
 * ring finish.
 */
package com.lannonex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class WaveView extends View {
    public float progress = 0;
    public Paint paint;
    public boolean stopped = true;
    public boolean drawing;
    public boolean running;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    public final void drawWave(Canvas canvas) {
        // alpha and radius are taken from the progress before this step
        float lastProgress = progress;
        progress += 0.02f;
        // At lastProgress 0 the alpha works out to 72, and near 1.0 it falls to about 1, so the
        // ring fades almost out; Math.max stops it going below 0.
        int alpha = (int) (71 - (lastProgress - 0.02f) * 71);
        paint.setAlpha(Math.max(alpha, 0));
        // The radius starts at half the shorter side and grows by up to 40 px, so the ring spreads
        // outward from the view's inscribed circle.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (int) (lastProgress * 40) + Math.min(getWidth() / 2, getHeight() / 2), paint);
        if (progress > 1.0f) {
            progress = 0;
            if (running) {
                invalidate();
            } else {
                stop();
            }
        } else {
            // drawing marks a chain of frames already under way, so start does not post a second
            // one.
            drawing = true;
            invalidate();
        }
    }

    public final int parseHex(String hex) {
        return Integer.parseInt(hex, 16);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WaveView);
        paint = new Paint();
        setupPaint();
        int defWaveColor = Color.GRAY;
        // The colour is read with getInt, with grey as the default.
        int waveColor = typedArray.getInt(R.styleable.WaveView_wave_color, defWaveColor);
        paint.setColor(waveColor);
        typedArray.recycle();
    }

    public synchronized void stop() {
        stopped = true;
        drawing = false;
    }

    public final void setupPaint() {
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    public void setSizeAndMargin(int width, int height, int margin) {
        // The cast needs the parent to supply FrameLayout.LayoutParams; other parent types throw
        // ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.width = width;
        params.height = height;
        params.setMargins(0, margin, 0, 0);
        setLayoutParams(params);
    }

    public synchronized void start() {
        stopped = false;
        running = true;
        if (!drawing) {
            postInvalidate();
        }

    }

    public synchronized void stopRepeat() {
        running = false;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!stopped) {
            drawWave(canvas);
        }
    }
}

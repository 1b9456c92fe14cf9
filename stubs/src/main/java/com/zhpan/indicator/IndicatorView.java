// Stand-in for BannerViewPager's indicator (com.github.zhpan236), which no registry here serves.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A row of round dots, one a page, the current one in the checked colour.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int currentPosition;
    private float sliderRadius = 8f;
    private float sliderGap = 8f;
    private int normalColor = 0x8C6C6D72;
    private int checkedColor = 0x8C18171C;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setSliderRadius(float radius) {
        this.sliderRadius = radius;
        requestLayout();
    }

    public void setSliderGap(float gap) {
        this.sliderGap = gap;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageSize * 2 * sliderRadius + Math.max(0, pageSize - 1) * sliderGap);
        int height = (int) Math.ceil(2 * sliderRadius);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Always plain circles, sized by sliderRadius and spaced by sliderGap, and nothing follows the
     * scroll offset. The library's indicator also draws dash and round-rect styles and can slide
     * the checked mark as the pager scrolls.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + sliderRadius;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            float cx = getPaddingLeft() + sliderRadius + i * (2 * sliderRadius + sliderGap);
            canvas.drawCircle(cx, cy, sliderRadius, paint);
        }
    }
}

// Stand-in for BannerViewPager's drawable indicator (com.github.zhpan236), which no registry here serves.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/**
 * The page indicator laid out in XML: dots by default, or one drawable a page (the checked one for
 * the current page) once {@link #setIndicatorDrawable} is given.
 */
public class DrawableIndicator extends IndicatorView {
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int gap;
    private int normalWidth, normalHeight, checkedWidth, checkedHeight;

    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        setSliderGap(gap);
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(@DrawableRes int normal, @DrawableRes int checked) {
        normalDrawable = ContextCompat.getDrawable(getContext(), normal);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checked);
        requestLayout();
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    /** Follows the pager: a dot a page, the current one checked. */
    public void setupWithViewPager(final ViewPager2 viewPager) {
        final RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        setPageSize(adapter == null ? 0 : adapter.getItemCount());
        setCurrentPosition(viewPager.getCurrentItem());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> current = viewPager.getAdapter();
                setPageSize(current == null ? 0 : current.getItemCount());
                setCurrentPosition(position);
            }
        });
    }

    private int pageCount() {
        return getPageSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (normalDrawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int pages = pageCount();
        int width = pages == 0 ? 0 : (pages - 1) * (normalWidth + gap) + checkedWidth;
        int height = Math.max(normalHeight, checkedHeight);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (normalDrawable == null) {
            super.onDraw(canvas);
            return;
        }
        int left = getPaddingLeft();
        for (int i = 0; i < pageCount(); i++) {
            boolean checked = i == getCurrentPosition();
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            int w = checked ? checkedWidth : normalWidth;
            int h = checked ? checkedHeight : normalHeight;
            int top = getPaddingTop() + (Math.max(normalHeight, checkedHeight) - h) / 2;
            if (drawable != null) {
                drawable.setBounds(left, top, left + w, top + h);
                drawable.draw(canvas);
            }
            left += w + gap;
        }
    }
}

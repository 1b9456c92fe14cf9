// Stand-in for BannerViewPager's drawable indicator (com.github.zhpan236), which no registry here serves.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zhpan.indicator.IndicatorView;

/** The page indicator laid out in XML (drawn as dots). */
public class DrawableIndicator extends IndicatorView {
    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

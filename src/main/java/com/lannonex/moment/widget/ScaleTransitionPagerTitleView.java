/*
 * Tab title for a pager indicator that keeps the parent's color transition and also scales itself.
 * The size moves between mMinScale and full size as the tab is entered or left.
 */
package com.lannonex.moment.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 包含缩放动画的TabPagerTitleView，主要用于实现字体缩放
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * This is the scale a fully left tab ends at; values near 1 give less visible shrinking.
     */
    public float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear ramp up: enterPercent 0 gives mMinScale and 1 gives 1.0. With 0.75 and
        // enterPercent 0.5 the scale is 0.75 + 0.25 * 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Reverse ramp: leavePercent 0 keeps 1.0 and 1 reaches mMinScale, so 0.5 with the default
        // gives 1.0 - 0.25 * 0.5 = 0.875.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}

/*
 * Turns AppBarLayout offset callbacks into three states: expanded, collapsed and idle. A state is
 * reported only when it differs from the last one. Subclasses override onScrolled to see every
 * offset and onStateChanged to see transitions.
 */
package com.lannonex.widget.support;

import androidx.annotation.IntDef;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AppbarLayout滑动状态监听
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    @IntDef({EXPANDED, COLLAPSED, IDLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppBarState {
    }

    private static final int EXPANDED = 1;
    private static final int COLLAPSED = 0;
    private static final int IDLE = -1;
    /**
     * Starts at a value that matches no state, so the first callback always reports its state.
     */
    public int state = Integer.MIN_VALUE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // onScrolled runs on every callback, before any state change is reported.
        onScrolled(appBarLayout, verticalOffset);
        if (verticalOffset == 0) { // 展开
            if (state != EXPANDED) {
                onStateChanged(appBarLayout, EXPANDED);
            }
            state = EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) { // 不可见
            if (state != COLLAPSED) {
                onStateChanged(appBarLayout, COLLAPSED);
            }
            state = COLLAPSED;
        } else {
            if (state != IDLE) {
                onStateChanged(appBarLayout, IDLE);
            }
            state = IDLE;
        }

    }

    public void onStateChanged(AppBarLayout appBarLayout, int state) {

    }

    public void onScrolled(AppBarLayout appBarLayout, int verticalOffset) {

    }

}

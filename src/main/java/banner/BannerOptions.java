/*
 * Mutable holder for a banner's paging, looping, layout and indicator settings. Plain values sit
 * in public fields here, while indicator details such as colors, widths, gap, height, style, slide
 * mode and orientation are forwarded to one IndicatorConfig created in the constructor, and the
 * matching getters read back from that config. indicatorGravity and indicatorVisibility are the
 * exception and are kept as fields here. setOrientation and setRtl both write the indicator's
 * orientation, so whichever runs last decides it. padding and cornerRadii stay null, and interval,
 * scrollDuration and radius stay 0, until set.
 */
package banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import indicator.IndicatorConfig;
import util.DensityUtils;

public class BannerOptions {
    /**
     * Starts at 0 here; BannerAttributesReader fills in 3000 when the XML attribute is missing.
     */
    public int interval;
    public boolean autoPlay;
    public boolean canLoop;
    public int scrollDuration;
    public int pageMargin;
    public BannerPadding padding;
    /**
     * Holds a ViewPager2 orientation constant; setOrientation also mirrors it into
     * indicatorOptions, but setRtl changes only the indicator's copy.
     */
    public int orientation;
    public boolean stopLoopWhenDetachedFromWindow;
    /**
     * Created once in the constructor and never replaced, so every indicator setter writes into
     * this same config.
     */
    public final IndicatorConfig indicatorOptions;
    public int pageStyle;
    public float pageScale;
    /**
     * Null until setCornerRadii builds it; holds eight floats, an x and y radius for each corner.
     */
    public float[] cornerRadii;
    public int radius;
    /**
     * Stays -1 unless setOffScreenPageLimit is called.
     */
    public int offScreenPageLimit = -1;
    /**
     * Both reveal widths start at -1000 from the constructor, the same fallback
     * BannerAttributesReader uses.
     */
    public int rightRevealWidth;
    public int leftRevealWidth;
    public int indicatorGravity;
    public int indicatorVisibility;


    /**
     * Whether user input can be received. The default is true
     */
    public boolean userInputEnabled;

    /**
     * Setting this field directly skips the indicator orientation change that setRtl makes.
     */
    public boolean rtl;

    public boolean disallowParentInterceptDownEvent;

    /**
     * autoPlay starts false here although BannerAttributesReader defaults it to true, and canLoop
     * is left false; reading attributes overwrites both. pageMargin starts at 20 dp converted to
     * pixels.
     */
    public BannerOptions() {
        this.autoPlay = false;
        this.pageStyle = 0;
        this.pageScale = 0.85f;
        this.indicatorVisibility = View.VISIBLE;
        this.userInputEnabled = true;
        this.orientation = ViewPager2.ORIENTATION_HORIZONTAL;
        stopLoopWhenDetachedFromWindow = true;
        indicatorOptions = new IndicatorConfig();
        pageMargin = DensityUtils.dpToPx(20);
        rightRevealWidth = -1000;
        leftRevealWidth = -1000;
    }

    public boolean isRtl() {
        return rtl;
    }

    public boolean isStopLoopWhenDetachedFromWindow() {
        return stopLoopWhenDetachedFromWindow;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    /**
     * Puts the indicator back to position 0 with no slide progress; style, colors and sizes are
     * left as they were.
     */
    public void resetIndicator() {
        indicatorOptions.setCurrentPosition(0);
        indicatorOptions.setSlideProgress(0);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setDisallowParentInterceptDownEvent(boolean disallowParentInterceptDownEvent) {
        this.disallowParentInterceptDownEvent = disallowParentInterceptDownEvent;
    }

    /**
     * Stored as a float in the config; BannerAttributesReader passes the int indicator radius
     * here.
     */
    public void setIndicatorGap(float indicatorGap) {
        indicatorOptions.setGap(indicatorGap);
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        indicatorOptions.setHeight(indicatorHeight);
    }

    /**
     * Each call replaces the padding with a new BannerPadding; arguments go left, top, right,
     * bottom.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding = new BannerPadding(left, top, right, bottom);
    }

    public void setIndicatorSlideMode(int indicatorSlideMode) {
        indicatorOptions.setSlideMode(indicatorSlideMode);
    }

    public void setIndicatorColors(int normalColor, int checkedColor) {
        indicatorOptions.setColors(normalColor, checkedColor);
    }

    /**
     * Normal width comes first and checked width second, the same order the config receives.
     */
    public void setIndicatorWidths(int normalWidth, int checkedWidth) {
        indicatorOptions.setWidths(normalWidth, checkedWidth);
    }

    public void setIndicatorStyle(int style) {
        indicatorOptions.setStyle(style);
    }

    public void setIndicatorVisibility(int indicatorVisibility) {
        this.indicatorVisibility = indicatorVisibility;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLeftRevealWidth(int leftRevealWidth) {
        this.leftRevealWidth = leftRevealWidth;
    }

    public void setOffScreenPageLimit(int offScreenPageLimit) {
        this.offScreenPageLimit = offScreenPageLimit;
    }

    /**
     * Keeps the field and the indicator config in step; a later setRtl overwrites only the
     * config's orientation, so the two can then differ.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        indicatorOptions.setOrientation(orientation);
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    public void setPageScale(float pageScale) {
        this.pageScale = pageScale;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public void setRightRevealWidth(int rightRevealWidth) {
        this.rightRevealWidth = rightRevealWidth;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Fills the array clockwise from top-left, so bottom-right comes before bottom-left even
     * though the parameters list them the other way: setCornerRadii(1, 2, 3, 4) gives [1, 1, 2, 2,
     * 4, 4, 3, 3].
     */
    public void setCornerRadii(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        cornerRadii = new float[8];
        cornerRadii[0] = cornerRadii[1] = topLeftRadius;
        cornerRadii[2] = cornerRadii[3] = topRightRadius;
        cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
        cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
    }

    /**
     * The config's normal width is cast to int, dropping any fraction; getCheckedWidth returns the
     * config value without a cast.
     */
    public int getNormalWidth() {
        return (int) indicatorOptions.getNormalWidth();
    }

    /**
     * Replaces the indicator orientation that setOrientation wrote but leaves the orientation
     * field unchanged.
     */
    public void setRtl(boolean rtl) {
        this.rtl = rtl;
        // indicator orientation: 3 for right-to-left, 0 otherwise
        indicatorOptions.setOrientation(rtl ? 3 : 0);
    }

    public int getCheckedWidth() {
        return indicatorOptions.getCheckedWidth();
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void setStopLoopWhenDetachedFromWindow(boolean stopLoopWhenDetachedFromWindow) {
        this.stopLoopWhenDetachedFromWindow = stopLoopWhenDetachedFromWindow;
    }

    public float getIndicatorGap() {
        return indicatorOptions.getGap();
    }

    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    public void setUserInputEnabled(boolean userInputEnabled) {
        this.userInputEnabled = userInputEnabled;
    }

    public float getIndicatorScale() {
        return indicatorOptions.getScale();
    }

    public void setShowIndicatorWhenOneItem(boolean showIndicatorWhenOneItem) {
        indicatorOptions.setShowWhenOneItem(showIndicatorWhenOneItem);
    }

    /**
     * Returns null until setPadding has been called, so callers must handle a missing padding.
     */
    public BannerPadding getPadding() {
        return padding;
    }

    public int getIndicatorHeight() {
        return indicatorOptions.getHeight();
    }

    public IndicatorConfig getIndicatorOptions() {
        return indicatorOptions;
    }

    public int getIndicatorSlideMode() {
        return indicatorOptions.getSlideMode();
    }

    public int getIndicatorStyle() {
        return indicatorOptions.getStyle();
    }

    public int getIndicatorVisibility() {
        return indicatorVisibility;
    }

    public int getInterval() {
        return interval;
    }

    public int getLeftRevealWidth() {
        return leftRevealWidth;
    }

    /**
     * The config's radius is truncated to int on the way out.
     */
    public int getIndicatorRadius() {
        return (int) indicatorOptions.getRadius();
    }

    public int getOffScreenPageLimit() {
        return offScreenPageLimit;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getPageMargin() {
        return pageMargin;
    }

    public float getPageScale() {
        return pageScale;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public int getRightRevealWidth() {
        return rightRevealWidth;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Returns the stored array itself, so a caller that changes its entries changes the radii kept
     * here; null until setCornerRadii runs.
     */
    public float[] getCornerRadii() {
        return cornerRadii;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public boolean isDisallowParentInterceptDownEvent() {
        return disallowParentInterceptDownEvent;
    }


    /**
     * Immutable padding values; the constructor takes left, top, right, bottom and assigns each by
     * name, so field declaration order does not matter.
     */
    public static class BannerPadding {
        public final int left;
        public final int right;
        public final int top;
        public final int bottom;

        public BannerPadding(int left, int top, int right, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }
    }

}

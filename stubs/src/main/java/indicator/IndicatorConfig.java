// Stand-in for the indicator settings of BannerViewPager's indicator library (com.github.zhpan236,
// served only by JitPack), which banner.BannerOptions hands its indicator values to: only the
// members BannerOptions calls, each kept as set.
package indicator;

public class IndicatorConfig {
    private int currentPosition;
    private float slideProgress;
    private float gap;
    private int height;
    private int slideMode;
    private int normalColor;
    private int checkedColor;
    private float normalWidth;
    private float checkedWidth;
    private int style;
    private int orientation;
    private float scale = 1f;
    private boolean showWhenOneItem;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    public void setGap(float gap) {
        this.gap = gap;
    }

    public float getGap() {
        return gap;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setColors(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setWidths(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public float getNormalWidth() {
        return normalWidth;
    }

    public int getCheckedWidth() {
        return (int) checkedWidth;
    }

    /** A dot's radius: half its normal width. */
    public float getRadius() {
        return normalWidth / 2f;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public void setShowWhenOneItem(boolean showWhenOneItem) {
        this.showWhenOneItem = showWhenOneItem;
    }
}

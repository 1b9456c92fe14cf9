/*
 * Copies BannerViewPager styled attributes from XML into a shared BannerOptions, using a fixed
 * default for each attribute that is absent. readAttributes obtains the TypedArray, applies the
 * base paging settings and then the indicator settings, and recycles the array. Both apply methods
 * only write into options, so whoever holds the same BannerOptions instance sees the result.
 */
package banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.bannerview.R;

import util.DensityUtils;

public class BannerAttributesReader {

  /**
   * The object every read value is written into; BannerController passes its own options here, so
   * values read by this class are the ones the controller uses.
   */
  public final BannerOptions options;

  public BannerAttributesReader(BannerOptions options) {
    this.options = options;
  }

  /**
   * When attrs is null nothing is read and options keeps the defaults set by its own constructor.
   */
  public void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);
      applyBaseAttributes(typedArray);
      applyIndicatorAttributes(typedArray);
      // Recycling must come after both apply methods, because they read from this array and it
      // must not be used once recycled.
      typedArray.recycle();
    }
  }

  public final void applyBaseAttributes(TypedArray typedArray) {
    int interval = typedArray.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
    boolean isAutoPlay = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
    boolean canLoop = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);
    int pageMargin = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0);
    int roundCorner = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0);
    // getDimension returns float pixels and the cast truncates toward zero; the -1000 fallback is
    // the same value BannerOptions' constructor gives both reveal widths.
    int revealWidth = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, -1000);
    int pageStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
    int scrollDuration = typedArray.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 0);

    options.setInterval(interval);
    options.setAutoPlay(isAutoPlay);
    options.setCanLoop(canLoop);
    options.setPageMargin(pageMargin);
    options.setRadius(roundCorner);
    // One reveal-width attribute feeds both sides, so left and right reveal widths always end up
    // equal after reading.
    options.setRightRevealWidth(revealWidth);
    options.setLeftRevealWidth(revealWidth);
    options.setPageStyle(pageStyle);
    options.setScrollDuration(scrollDuration);

  }

  public final void applyIndicatorAttributes(TypedArray typedArray) {
    int checkedColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C18171C"));
    int normalColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, Color.parseColor("#8C6C6D72"));
    // The fallback is 8 dp converted to pixels by DensityUtils; an explicit attribute value is
    // also truncated to int.
    int indicatorRadius = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, DensityUtils.dpToPx(8));
    int indicatorGravity = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
    int indicatorStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
    int indicatorSlideMode = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);
    int indicatorVisibility = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, 0);
    options.setIndicatorColors(normalColor, checkedColor);
    // The radius is used as both the normal and the checked width, so the two widths are equal as
    // read.
    options.setIndicatorWidths(indicatorRadius, indicatorRadius);
    options.setIndicatorGravity(indicatorGravity);
    options.setIndicatorStyle(indicatorStyle);
    options.setIndicatorSlideMode(indicatorSlideMode);
    options.setIndicatorVisibility(indicatorVisibility);

    // Gap reuses the radius, and height is half of it with integer division, so a radius of 21 px
    // gives gap 21 and height 10.
    options.setIndicatorGap(indicatorRadius);
    options.setIndicatorHeight(indicatorRadius / 2);
  }
}

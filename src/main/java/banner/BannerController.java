/*
 * Holds a banner's BannerOptions together with one CompositePageTransformer and manages the margin
 * and overlap or scale transformers placed in it. init fills options from XML through
 * BannerAttributesReader. applyPageMargin and setOverlapStyle each remove the transformer they
 * added before and then add a new one, so repeated calls do not stack margin or overlap
 * transformers. setPageMargin only records a value; the margin transformer picks it up only when
 * applyPageMargin is called afterwards.
 */
package banner;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.lannonex.widget.scale.ScalePageTransformer;

import transform.OverlapTransformer;

public class BannerController {

  public final BannerAttributesReader attributesReader;
  public final CompositePageTransformer compositeTransformer;
  public MarginPageTransformer marginTransformer;
  public ViewPager2.PageTransformer overlapTransformer;
  /**
   * Field initializers run before the constructor body, so the attributes reader receives this
   * same instance; if the public field is later reassigned, the reader keeps writing into the old
   * object.
   */
  public BannerOptions options = new BannerOptions();

  public BannerController() {
    attributesReader = new BannerAttributesReader(options);
    compositeTransformer = new CompositePageTransformer();
  }

  public void addPageTransformer(@NonNull ViewPager2.PageTransformer transformer) {
    compositeTransformer.addTransformer(transformer);
  }

  /**
   * The margin is read from options at call time, so a later setPageMargin has no effect on the
   * pages until this is called again.
   */
  public void applyPageMargin() {
    removeMarginTransformer();
    marginTransformer = new MarginPageTransformer(options.getPageMargin());
    compositeTransformer.addTransformer(marginTransformer);
  }

  /**
   * Recreates options only if the public field was set to null; that new instance is not the one
   * the attributes reader writes to.
   */
  public BannerOptions getOptions() {
    if (options == null) {
      options = new BannerOptions();
    }
    return options;
  }

  public CompositePageTransformer getCompositeTransformer() {
    return compositeTransformer;
  }

  public void init(Context context, AttributeSet attrs) {
    attributesReader.readAttributes(context, attrs);
  }

  public void removeOverlapTransformer() {
    if (overlapTransformer != null) {
      compositeTransformer.removeTransformer(overlapTransformer);
    }
  }

  public void removeMarginTransformer() {
    if (marginTransformer != null) {
      compositeTransformer.removeTransformer(marginTransformer);
    }
  }

  public void removePageTransformer(@NonNull ViewPager2.PageTransformer transformer) {
    compositeTransformer.removeTransformer(transformer);
  }

  /**
   * Replaces any earlier overlap transformer. When isOverlap is false or the API level is below
   * 21, a ScalePageTransformer is added instead.
   */
  public void setOverlapStyle(boolean isOverlap, float scale) {
    removeOverlapTransformer();
    if (isOverlap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Orientation is read once here, so changing it later does not update this transformer until
      // setOverlapStyle runs again.
      overlapTransformer = new OverlapTransformer(options.getOrientation(), scale, 0, 1, 0);
    } else {
      overlapTransformer = new ScalePageTransformer(scale);
    }
    // Added at the end of the composite, after any transformers already in it, including one added
    // by applyPageMargin.
    compositeTransformer.addTransformer(overlapTransformer);
  }

  /**
   * Stores the value only; call applyPageMargin to rebuild the margin transformer with it.
   */
  public void setPageMargin(int pageMargin) {
    options.setPageMargin(pageMargin);
  }
}

// Stand-in for BannerViewPager's overlapping page transformer (com.github.zhpan236, served only by
// JitPack), which banner.BannerController sets for the overlap page style: pages away from the
// current one shrink, turn, fade and slide under it.
package transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class OverlapTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    public OverlapTransformer(int orientation, float minScale, float unSelectedItemRotation,
                              float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // 0 for the current page, 1 for pages one or more away
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - minScale) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * offset);
        // the shrunk pages slide towards the current one by the space they give up, less the gap
        float size = orientation == ViewPager2.ORIENTATION_HORIZONTAL ? page.getWidth() : page.getHeight();
        float shift = -position * (size * (1f - scale) - itemGap);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setRotationY(-unSelectedItemRotation * Math.signum(position) * offset);
            page.setTranslationX(shift);
        } else {
            page.setRotationX(unSelectedItemRotation * Math.signum(position) * offset);
            page.setTranslationY(shift);
        }
        // the current page lies on top
        page.setTranslationZ(-Math.abs(position));
    }
}

/*
 * Computes the color a surface should show at a given elevation by blending a theme overlay color
 * over it, with opacity that grows with elevation. Theme values are read once in the Context
 * constructor and kept in final fields. calculateOverlayAlpha turns elevation into opacity,
 * compositeOverlay applies that opacity and an optional accent, and the IfNeeded variants apply it
 * only when overlays are enabled and the color is the theme surface. The View overloads first add
 * the parent elevation reported for the view.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.R;
import com.google.android.material.internal.ViewUtils;

import androidx.core.graphics.ColorUtils;

/**
 * This class facilitates applying an '{@code overlay}' on top of a surface color to indicate
 * elevation. In a surface color and overlay color pairing, the overlay will always have opacity
 * applied based on {@code elevation}, but not on the surface color. The final composited color that
 * is output by {@link #compositeOverlay} will always be opaque if the input surface color is
 * opaque.
 */
public class ElevationOverlayProvider {
    /**
     * Evaluates to 5, the fixed alpha out of 255 used for the accent layer.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);

    public final boolean overlayEnabled;

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final float displayDensity;

    public ElevationOverlayProvider(@NonNull Context context) {
        // Missing theme attributes fall back to false for the enabled flag and to 0 for each
        // color. An accent of 0 switches off the accent layer in compositeOverlay.
        this(MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false), MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0), MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0), MaterialColors.getColor(context, R.attr.colorSurface, 0), context.getResources().getDisplayMetrics().density);
    }

    public final boolean isThemeSurfaceColor(@ColorInt int color) {
        // Forces the input to full alpha before comparing, so a translucent copy of the surface
        // color still matches; surfaceColor is compared as stored.
        return ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor;
    }

    public int calculateOverlayAlphaInt(float elevation) {
        // Scales the 0 to 1 fraction to 0 to 255. With density 2 and elevation 8, the fraction is
        // about 0.0924, and 0.0924 times 255 rounds to 24.
        return Math.round(calculateOverlayAlpha(elevation) * 255.0f);
    }

    public float calculateOverlayAlpha(float elevation) {
        // Elevation is divided by density to get dp. For 8 px at density 2: log1p(4) is about
        // 1.609, times 4.5 plus 2 gives about 9.24, divided by 100 gives 0.0924. Zero or negative
        // density or elevation yields 0.
        float density = this.displayDensity;
        // Alpha grows logarithmically with the elevation in dp and is capped at fully opaque.
        return (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    @ColorInt
    public int compositeOverlay(@ColorInt int color, float elevation) {
        // The overlay is layered onto an opaque copy of the color, so the input's own transparency
        // does not weaken the blend.
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        int composited = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayAlpha);
        // The accent is added only when some overlay was applied, so at elevation 0 the result is
        // the input color unchanged apart from alpha.
        if (overlayAlpha > 0.0f && this.accentColor != 0) {
            composited = MaterialColors.layer(composited, ColorUtils.setAlphaComponent(this.accentColor, ACCENT_ALPHA));
        }
        // Restores the input's original alpha, so an opaque input gives an opaque result.
        return ColorUtils.setAlphaComponent(composited, alpha);
    }

    @ColorInt
    public int compositeOverlay(@ColorInt int color, float elevation, @NonNull View view) {
        // Adds the parent elevation to the view's own elevation before computing the overlay.
        return compositeOverlay(color, elevation + getParentElevation(view));
    }

    @ColorInt
    public int compositeOverlayWithThemeSurfaceColorIfNeeded(float elevation) {
        return compositeOverlayIfNeeded(this.surfaceColor, elevation);
    }

    @ColorInt
    public int getThemeElevationOverlayColor() {
        return this.overlayColor;
    }

    @ColorInt
    public int getThemeSurfaceColor() {
        return this.surfaceColor;
    }

    public boolean isThemeElevationOverlayEnabled() {
        return this.overlayEnabled;
    }

    @ColorInt
    public int compositeOverlayIfNeeded(@ColorInt int color, float elevation) {
        // Returns the color untouched when overlays are disabled or the color is not the theme
        // surface, whatever the elevation.
        return (this.overlayEnabled && isThemeSurfaceColor(color)) ? compositeOverlay(color, elevation) : color;
    }

    @ColorInt
    public int compositeOverlayIfNeeded(@ColorInt int color, float elevation, @NonNull View view) {
        return compositeOverlayIfNeeded(color, elevation + getParentElevation(view));
    }

    @ColorInt
    public int compositeOverlayWithThemeSurfaceColorIfNeeded(float elevation, @NonNull View view) {
        return compositeOverlayWithThemeSurfaceColorIfNeeded(elevation + getParentElevation(view));
    }

    public float getParentElevation(@NonNull View view) {
        // Reads the parent elevation from ViewUtils; every View overload adds this value to the
        // elevation it was given.
        return ViewUtils.getParentAbsoluteElevation(view);
    }

    public ElevationOverlayProvider(boolean enabled, @ColorInt int overlayColor, @ColorInt int accentColor, @ColorInt int surfaceColor, float density) {
        this.overlayEnabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = density;
    }
}

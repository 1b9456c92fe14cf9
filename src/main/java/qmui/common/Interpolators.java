/*
 * Provides shared, ready-made Interpolator instances so callers reuse one object per easing curve
 * instead of allocating new ones. All but the last come straight from the Android and AndroidX
 * animation libraries, and none of them keeps state between calls.
 */
package qmui.common;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

    public static final Interpolator LINEAR =  new LinearInterpolator();

    public static final Interpolator FAST_OUT_SLOW_IN = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    public static final Interpolator FAST_OUT_LINEAR_IN = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();

    public static final Interpolator LINEAR_OUT_SLOW_IN = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();

    public static final Interpolator DECELERATE = new DecelerateInterpolator();

    public static final Interpolator ACCELERATE = new AccelerateInterpolator();

    public static final Interpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator();
    /***EaseOutQuint - 更强的减速加速度*/
    public static final Interpolator EASE_OUT_QUINT = new Interpolator() {
        @Override
        public float getInterpolation(float value) {
            // Computes 1 + (v − 1)^5. The compound assignment runs first, so the four later reads
            // see the shifted value. For example, 0.5 gives 1 + (−0.5)^5 = 0.96875, while 0 and 1
            // map to 0 and 1.
            return 1 + (value -= 1) * value * value * value * value;
        }
    };
}

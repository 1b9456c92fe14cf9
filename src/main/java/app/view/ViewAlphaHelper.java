/*
 * Keeps a view's alpha in step with its pressed and enabled state. Callers report changes through
 * applyPressedState and applyEnabledState, which pick normal, pressed or disabled alpha from the
 * two flags and set it on the view. The view is held weakly, so the helper does not keep it alive,
 * and once the view is collected every method returns without effect. Changing the disable flag
 * reapplies the enabled state at once, while the press flag waits for the next press report.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.R;

import com.lannonex.utils.ktx.ResourceUtils;

import java.lang.ref.WeakReference;

/**
 * 让调用者同时支持对 press 和 disable 时透明度的配置，并集中对事件的处理，避免散落在各个 override 里导致代码不集中的现象
 */
public class ViewAlphaHelper {
    public WeakReference<View> view;

    public boolean changeAlphaWhenPress = true;
    public boolean changeAlphaWhenDisable = true;

    /**
     * Defaults are 1.0, 0.5 and 0.5. The first constructor replaces the pressed and disabled
     * values with theme attributes.
     */
    public float normalAlpha = 1.0f;
    public float pressedAlpha = 0.5f;
    public float disabledAlpha = 0.5f;

    public ViewAlphaHelper(@NonNull View view) {
        this.view = new WeakReference<>(view);
        // Both values are read from the theme of the view's context at construction and are not
        // refreshed later.
        pressedAlpha = ResourceUtils.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = ResourceUtils.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_disabled);
    }

    public ViewAlphaHelper(@NonNull View view, float pressedAlpha, float disabledAlpha) {
        this.view = new WeakReference<>(view);
        this.pressedAlpha = pressedAlpha;
        this.disabledAlpha = disabledAlpha;
    }

    /**
     * @param corresponding 透明度对应的 View
     * @param pressed       是否处于 press 的状态
     */
    public void applyPressedState(View corresponding, boolean pressed) {
        View view = this.view.get();
        if (view == null) {
            return;
        }
        // A disabled view takes priority over press state. If disable handling is off, its alpha
        // is left untouched.
        if (!corresponding.isEnabled()) {
            if (this.changeAlphaWhenDisable) {
                view.setAlpha(this.disabledAlpha);
            }
        } else {
            // With the press flag on, an enabled, clickable, pressed view gets pressedAlpha, for
            // example 0.5. On release, or when the view is not clickable, it gets normalAlpha,
            // 1.0.
            view.setAlpha(this.changeAlphaWhenPress && pressed && corresponding.isClickable() ? this.pressedAlpha : this.normalAlpha);
        }
    }

    /**
     * 更新 disabled 时是否要自动调整 alpha 的设置
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;

        View view = this.view.get();
        if (view != null) {
            applyEnabledState(view, view.isEnabled());
        }
    }

    /**
     * 更新 press 时是否要自动调整 alpha 的设置
     */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        // Unlike setChangeAlphaWhenDisable, this setter does not reapply alpha. The new flag first
        // takes effect at the next applyPressedState.
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

    /**
     * @param corresponding 透明度对应的 View
     * @param enabled       是否 enabled
     */
    public void applyEnabledState(View corresponding, boolean enabled) {
        View view = this.view.get();
        if (view == null) {
            return;
        }
        // For example, with the flag on and enabled false the alpha is disabledAlpha. With the
        // flag off it is always normalAlpha, whatever the enabled state.
        float alpha = this.changeAlphaWhenDisable ? (enabled ? normalAlpha : disabledAlpha) : normalAlpha;
        // When the state comes from another view, the helper's view is given the same enabled
        // value. setEnabled is skipped when it already matches.
        if (corresponding != view) {
            if (view.isEnabled() != enabled) {
                view.setEnabled(enabled);
            }
        }
        view.setAlpha(alpha);
    }

}

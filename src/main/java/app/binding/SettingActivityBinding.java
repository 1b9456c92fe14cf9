/*
 * Gives typed access to the nine id'd views of the other_setting_activity layout: five
 * SimpleMenuItem rows, a SwitchButton, a spacer View, a SuperTitleBar and a logout TextView.
 * Static inflate and bind overloads without a component add DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one. Those pass the layout id to ViewDataBinding and
 * cast the result. A subclass passes the views into the constructor, which assigns each final
 * field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;
import com.lannonex.widget.SimpleMenuItem;
import com.lannonex.widget.SwitchButton;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final SimpleMenuItem cmiClearCache;

  @NonNull
  public final SimpleMenuItem cmiEnableAnimator;

  @NonNull
  public final SimpleMenuItem cmiLanguage;

  @NonNull
  public final SimpleMenuItem cmiLogUpload;

  @NonNull
  public final SimpleMenuItem cmiNotify;

  @NonNull
  public final View space;

  @NonNull
  public final SwitchButton swEnableAnimator;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  /**
   * The parameter titlebar lands in the field titleBar. Views must arrive in this alphabetical
   * parameter order, not in the layout's slot order.
   */
  public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleMenuItem cmiClearCache, SimpleMenuItem cmiEnableAnimator, SimpleMenuItem cmiLanguage,
      SimpleMenuItem cmiLogUpload, SimpleMenuItem cmiNotify, View space,
      SwitchButton swEnableAnimator, SuperTitleBar titlebar, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmiClearCache = cmiClearCache;
    this.cmiEnableAnimator = cmiEnableAnimator;
    this.cmiLanguage = cmiLanguage;
    this.cmiLogUpload = cmiLogUpload;
    this.cmiNotify = cmiNotify;
    this.space = space;
    this.swEnableAnimator = swEnableAnimator;
    this.titleBar = titlebar;
    this.tvLogout = tvLogout;
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root whose layout params are not
    // built by any parent.
    return (SettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_setting_activity, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (SettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.other_setting_activity);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params only; the view joins root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_setting_activity, root, attachToRoot, component);
  }
}

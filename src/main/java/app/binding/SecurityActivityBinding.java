/*
 * Gives typed access to the eight id'd views of the other_security_activity layout: four
 * SimpleMenuItem rows, a SwitchButton, a SuperTitleBar and two TextViews. Instances come through
 * the static inflate and bind factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions, which pass
 * the layout id to ViewDataBinding and cast the result. A subclass supplies the views through the
 * constructor, which sets each final field once.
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

public abstract class SecurityActivityBinding extends ViewDataBinding {
  @NonNull
  public final SimpleMenuItem cmiBlackList;

  @NonNull
  public final SimpleMenuItem cmiCancellationAccount;

  @NonNull
  public final SimpleMenuItem cmiModifyPassword;

  @NonNull
  public final SimpleMenuItem cmiPhoneBind;

  @NonNull
  public final SwitchButton swLocation;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * The parameter titlebar is stored in the field titleBar. Callers must pass views in this
   * parameter order, which is alphabetical by name and differs from the layout's slot order.
   */
  public SecurityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleMenuItem cmiBlackList, SimpleMenuItem cmiCancellationAccount,
      SimpleMenuItem cmiModifyPassword, SimpleMenuItem cmiPhoneBind, SwitchButton swLocation,
      SuperTitleBar titlebar, TextView tvLocationTips, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmiBlackList = cmiBlackList;
    this.cmiCancellationAccount = cmiCancellationAccount;
    this.cmiModifyPassword = cmiModifyPassword;
    this.cmiPhoneBind = cmiPhoneBind;
    this.swLocation = swLocation;
    this.titleBar = titlebar;
    this.tvLocationTips = tvLocationTips;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Deprecated
  @NonNull
  public static SecurityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the root comes back detached, without layout params
    // built by a parent.
    return (SecurityActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_security_activity, null, false, component);
  }

  public static SecurityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type.
    return (SecurityActivityBinding)ViewDataBinding.bind(component, view, R.layout.other_security_activity);
  }

  @NonNull
  public static SecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, root only shapes the inflated view's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SecurityActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_security_activity, root, attachToRoot, component);
  }
}

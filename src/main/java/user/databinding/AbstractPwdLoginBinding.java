/*
 * Holds the views of the password login layout, among them two ClearEditText inputs inside
 * LinearLayout containers and a SuperTitleBar, as public final fields. Instances come only from
 * the static factories, which inflate R.layout.user_login_activity_pwd or bind an existing view of
 * it. A factory called without a component first fetches DataBindingUtil's default one and then
 * calls the overload that accepts it. The constructor stores its arguments and finds nothing by
 * itself.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.ClearEditText;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class AbstractPwdLoginBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText etId;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivPasswordState;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered by field name rather than by position in the layout, so a subclass must
   * pair each found view with the right slot. PwdLoginBinding does this by index from its id
   * table.
   */
  public AbstractPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etId, ClearEditText etPwd, ImageView ivPasswordState, LinearLayout layoutId,
      LinearLayout layoutPwd, SuperTitleBar titlebar, TextView tvForgetPwd, TextView tvLogin,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etPwd = etPwd;
    this.ivPasswordState = ivPasswordState;
    this.layoutId = layoutId;
    this.layoutPwd = layoutPwd;
    this.titlebar = titlebar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static AbstractPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view from this overload has no parent, so the caller has to attach binding.getRoot() to
    // one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity_pwd, null, false, component);
  }

  public static AbstractPwdLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractPwdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractPwdLoginBinding)bind(component, view, R.layout.user_login_activity_pwd);
  }

  @NonNull
  public static AbstractPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals inflate(inflater, defaultComponent), which in turn inflates with no parent and
    // no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the inflated view even if attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity_pwd, root, attachToRoot, component);
  }
}

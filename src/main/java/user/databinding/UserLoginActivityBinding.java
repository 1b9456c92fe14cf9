/*
 * Exposes four views of the login screen as final fields: the logo, the layoutFacebook container,
 * the login-way view and the help text. It also offers static factories for the
 * user_login_activity layout. Inflating goes through ViewDataBinding.inflateInternal and binding
 * an existing view through ViewDataBinding.bind, and both results are cast to this type. Methods
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component versions.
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
import com.lannonex.user.ui.login.widget.LoginWayView;

public abstract class UserLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutFacebook;

  @NonNull
  public final LoginWayView loginWay;

  @NonNull
  public final TextView tvHelp;

  /**
   * Stores the four views the subclass resolved; the base class keeps the component, the root and
   * the local field count.
   */
  public UserLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout layoutFacebook, LoginWayView loginWay, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutFacebook = layoutFacebook;
    this.loginWay = loginWay;
    this.tvHelp = tvHelp;
  }

  @Deprecated
  @NonNull
  public static UserLoginActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached.
    return (UserLoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity, null, false, component);
  }

  public static UserLoginActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from user_login_activity.
    return (UserLoginActivityBinding)ViewDataBinding.bind(component, view, R.layout.user_login_activity);
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLoginActivityBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoginActivityBinding inflateAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the given root as the parent, and the views are attached to it only when attachToRoot
    // is true.
    return (UserLoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity, root, attachToRoot, component);
  }
}

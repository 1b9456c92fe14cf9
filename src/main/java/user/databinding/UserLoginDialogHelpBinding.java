/*
 * Gives typed access to the three text entries of the user_login_dialog_help layout and builds
 * instances of itself from that layout. The inflate variants supply DataBindingUtil's default
 * component and call ViewDataBinding.inflateInternal with the layout id. bind goes through
 * bindWithComponent to ViewDataBinding.bind for an already inflated view. A subclass sets the
 * three fields once in the constructor.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class UserLoginDialogHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final TextView itemCannotLogin;

  @NonNull
  public final TextView itemForgotPwd;

  /**
   * All three views are TextViews and are taken in alphabetical field order, so a swapped argument
   * compiles but binds the wrong entry.
   */
  public UserLoginDialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCancel, TextView itemCannotLogin, TextView itemForgotPwd) {
    // _localFieldCount is passed to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemCannotLogin = itemCannotLogin;
    this.itemForgotPwd = itemForgotPwd;
  }

  @Deprecated
  @NonNull
  public static UserLoginDialogHelpBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unattached for the caller to place, for
    // example as dialog content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_login_dialog_help, null, false, component);
  }

  public static UserLoginDialogHelpBinding bind(@NonNull View view) {
    // Uses the default component so callers do not have to pick one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginDialogHelpBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_login_dialog_help, because the layout id
    // picks the binding that is returned.
    return (UserLoginDialogHelpBinding)bind(component, view, R.layout.user_login_dialog_help);
  }

  @NonNull
  public static UserLoginDialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLoginDialogHelpBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the view to root. With false, root only supplies
    // layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoginDialogHelpBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_login_dialog_help, root, attachToRoot, component);
  }
}

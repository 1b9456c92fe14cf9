/*
 * Holds final references to the sixteen views of the user_info_activity_forgot_password layout and
 * provides static factories to inflate it or bind to a view already inflated from it. The
 * constructor only stores the references it is given. Factories without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding and cast to this type.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.ClearEditText;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class UserInfoForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  /**
   * Uses the module's ClearEditText type while the other three input fields are plain EditText, so
   * it needs its own type wherever it is passed.
   */
  @NonNull
  public final ClearEditText etNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  /**
   * ivPasswordAgainState and ivPasswordState are both ImageViews, so only their constructor
   * position keeps them from being swapped.
   */
  @NonNull
  public final ImageView ivPasswordAgainState;

  @NonNull
  public final ImageView ivPasswordState;

  @NonNull
  public final ImageView ivRegionFlag;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The four divider fields are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vDividerCode;

  @NonNull
  public final View vDividerNumber;

  @NonNull
  public final View vDividerPassword;

  @NonNull
  public final View vDividerPasswordAgain;

  /**
   * Parameters are in alphabetical field order after the three base arguments; four
   * EditText-compatible, three ImageView, three TextView and four View parameters share types, so
   * a misordered call compiles but wires the wrong views.
   */
  public UserInfoForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, ClearEditText etNumber, EditText etPassword,
      EditText etPasswordAgain, ImageView ivPasswordAgainState, ImageView ivPasswordState,
      ImageView ivRegionFlag, LinearLayout layoutRegion, SuperTitleBar titlebar, TextView tvGetCode,
      TextView tvRegionCode, TextView tvSubmit, View vDividerCode, View vDividerNumber,
      View vDividerPassword, View vDividerPasswordAgain) {
    // Base setup has to come first, because the final fields can only be assigned after super
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordAgainState = ivPasswordAgainState;
    this.ivPasswordState = ivPasswordState;
    this.ivRegionFlag = ivRegionFlag;
    this.layoutRegion = layoutRegion;
    this.titlebar = titlebar;
    this.tvGetCode = tvGetCode;
    this.tvRegionCode = tvRegionCode;
    this.tvSubmit = tvSubmit;
    this.vDividerCode = vDividerCode;
    this.vDividerNumber = vDividerNumber;
    this.vDividerPassword = vDividerPassword;
    this.vDividerPasswordAgain = vDividerPasswordAgain;
  }

  @NonNull
  public static UserInfoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The default-component overload above ends up here: a null parent and attachToRoot false, so
    // the caller receives a detached root and attaches it itself.
    return (UserInfoForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_info_activity_forgot_password, null, false, component);
  }

  @NonNull
  public static UserInfoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params, and adds the new tree to root only when attachToRoot is true.
    return (UserInfoForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_info_activity_forgot_password, root, attachToRoot, component);
  }

  public static UserInfoForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to bind to.
   * @param bindingComponent The binding component to use.
   * @return The bound instance.
   */
  @Deprecated
  public static UserInfoForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here is user_info_activity_forgot_password, so the view must have been
    // inflated from that layout for the cast to hold.
    return (UserInfoForgotPasswordBinding)bind(bindingComponent, view, R.layout.user_info_activity_forgot_password);
  }
}

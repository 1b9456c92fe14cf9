/*
 * Holds typed references to the views of the account-close verification layout and offers static
 * ways to inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the result is cast to this type, so the
 * concrete class the library creates for that layout must extend this one. The non-deprecated
 * entry points (bind, inflate, inflateAttach) pass DataBindingUtil.getDefaultComponent() to the
 * deprecated component overloads, so both routes share one code path. Fields are final and set
 * once, in the constructor.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class AccountCloseVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHintCustomer;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vDividerCode;

  @NonNull
  public final View vNumberLine;

  /**
   * Receives each view already looked up by a concrete subclass, which must pass them in this
   * parameter order; the constructor does no lookup of its own, and _localFieldCount goes to the
   * base class unchanged.
   */
  public AccountCloseVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, SuperTitleBar titlebar, TextView tvAccount,
      TextView tvGetCode, TextView tvHintCustomer, TextView tvNumber, TextView tvSubmit,
      View vDividerCode, View vNumberLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.titlebar = titlebar;
    this.tvAccount = tvAccount;
    this.tvGetCode = tvGetCode;
    this.tvHintCustomer = tvHintCustomer;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
    this.vDividerCode = vDividerCode;
    this.vNumberLine = vNumberLine;
  }

  @Deprecated
  @NonNull
  public static AccountCloseVerificationBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is not attached to any
    // parent.
    return (AccountCloseVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_account_close_activity_verification, null, false, component);
  }

  public static AccountCloseVerificationBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCloseVerificationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree rather than inflating a new one, and the view must come from
    // this same layout.
    return (AccountCloseVerificationBinding)ViewDataBinding.bind(component, view, R.layout.user_account_close_activity_verification);
  }

  @NonNull
  public static AccountCloseVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountCloseVerificationBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCloseVerificationBinding inflateAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false they are returned
    // without being added to it.
    return (AccountCloseVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_account_close_activity_verification, root, attachToRoot, component);
  }
}

/*
 * Exposes the single tvNext view of the account-close warning layout and the static factories that
 * inflate or bind it. The non-deprecated inflate, inflateAttach and bind forward to their
 * component overloads with DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the warning layout id and cast the
 * result to this type.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class AccountCloseWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  /**
   * Stores the tvNext reference after the base class receives the component, the root and the
   * local field count.
   */
  public AccountCloseWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }

  @Deprecated
  @NonNull
  public static AccountCloseWarnBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the caller must add the returned root to a view
    // hierarchy itself.
    return (AccountCloseWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_account_close_activity_warn, null, false, component);
  }

  public static AccountCloseWarnBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCloseWarnBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this warning layout for the returned binding to match
    // it.
    return (AccountCloseWarnBinding)ViewDataBinding.bind(component, view, R.layout.user_account_close_activity_warn);
  }

  @NonNull
  public static AccountCloseWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountCloseWarnBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCloseWarnBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountCloseWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_account_close_activity_warn, root, attachToRoot, component);
  }
}

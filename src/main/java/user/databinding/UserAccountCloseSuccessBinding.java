/*
 * Gives typed access to the SuperTitleBar and TextView of the user_account_close_activity_success
 * layout. It makes an instance either by inflating that layout or by wrapping a view already
 * inflated from it. Each shorter overload adds DataBindingUtil's default component and forwards to
 * a longer one, so all inflation ends in inflateInternal and all wrapping ends in
 * ViewDataBinding.bind.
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
import com.garrilix.titlebar.SuperTitleBar;

public abstract class UserAccountCloseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView nextText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; UserAccountCloseSuccessBindingImpl passes 0
   * because it observes no fields.
   */
  public UserAccountCloseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTitleBar titlebar, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titlebar;
    this.nextText = tvNext;
  }

  @NonNull
  public static UserAccountCloseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAccountCloseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountCloseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAccountCloseSuccessBinding>inflateInternal(inflater, R.layout.user_account_close_activity_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserAccountCloseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAccountCloseSuccessBinding>inflateInternal(inflater, R.layout.user_account_close_activity_success, null, false, component);
  }

  public static UserAccountCloseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountCloseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this view belongs to another
    // class.
    return (UserAccountCloseSuccessBinding)bind(component, view, R.layout.user_account_close_activity_success);
  }
}

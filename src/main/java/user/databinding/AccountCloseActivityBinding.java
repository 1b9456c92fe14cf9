/*
 * Typed view holder for the user_account_close_activity layout that exposes its two TextViews as
 * fields. Callers get an instance from one of the static inflate overloads, which build the views,
 * or from bind, which wraps views that are already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated ones, and every path ends
 * in ViewDataBinding.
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

public abstract class AccountCloseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWarn;

  /**
   * Takes views that have already been looked up, so the subclass finds them by id and passes them
   * in, along with the local field count that goes to ViewDataBinding.
   */
  public AccountCloseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubmit, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmit = tvSubmit;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static AccountCloseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return AccountCloseActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCloseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is not attached to any parent,
    // and the layout root's params are not resolved against one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_account_close_activity, null, false, component);
  }

  @NonNull
  public static AccountCloseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return AccountCloseActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCloseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_account_close_activity, root, attachToRoot, component);
  }

  public static AccountCloseActivityBinding bind(@NonNull View view) {
    return AccountCloseActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCloseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountCloseActivityBinding)ViewDataBinding.bind(component, view, R.layout.user_account_close_activity);
  }
}

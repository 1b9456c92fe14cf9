/*
 * Gives typed access to the title bar and the FrameLayout content area of the
 * user_login_help_activity layout, and builds instances of itself from that layout. The inflate
 * variants add DataBindingUtil's default component and call ViewDataBinding.inflateInternal with
 * the layout id. bind goes through bindWithComponent to ViewDataBinding.bind for an existing view.
 * A subclass supplies both views once through the constructor.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class UserLoginHelpActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * The two parameters have different types, so an argument passed in the wrong position fails to
   * compile rather than binding the wrong view.
   */
  public UserLoginHelpActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContent, SuperTitleBar titlebar) {
    // _localFieldCount is passed to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.titlebar = titlebar;
  }

  @Deprecated
  @NonNull
  public static UserLoginHelpActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, so the caller must set
    // getRoot() as content or add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_login_help_activity, null, false, component);
  }

  public static UserLoginHelpActivityBinding bind(@NonNull View view) {
    // Uses the default component so callers do not have to pick one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginHelpActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to return. The cast assumes the view came
    // from user_login_help_activity.
    return (UserLoginHelpActivityBinding)bind(component, view, R.layout.user_login_help_activity);
  }

  @NonNull
  public static UserLoginHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLoginHelpActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the view to root. With false, root only supplies
    // layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoginHelpActivityBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_login_help_activity, root, attachToRoot, component);
  }
}

/*
 * Holds the FrameLayout layoutContent and the title bar of the user_index_back_pake_activity
 * layout, and offers static factories that inflate that layout or wrap a view already inflated
 * from it. The public overloads supply DataBindingUtil's default component and delegate to the
 * deprecated component overloads. Those pass this layout's resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class UserIndexBackPakeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * layoutContent precedes titlebar in alphabetical field order, so a subclass must pass the views
   * in that order.
   */
  public UserIndexBackPakeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContent, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.titlebar = titlebar;
  }

  @NonNull
  public static UserIndexBackPakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the component overload it reaches passes a null parent and
    // attachToRoot false; the caller attaches the root itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserIndexBackPakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserIndexBackPakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserIndexBackPakeActivityBinding>inflateInternal(inflater, R.layout.user_index_back_pake_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserIndexBackPakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserIndexBackPakeActivityBinding>inflateInternal(inflater, R.layout.user_index_back_pake_activity, null, false, component);
  }

  public static UserIndexBackPakeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserIndexBackPakeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserIndexBackPakeActivityBinding)bind(component, view, R.layout.user_index_back_pake_activity);
  }
}

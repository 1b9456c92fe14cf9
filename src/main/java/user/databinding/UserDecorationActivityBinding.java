/*
 * Holds the CustomTabLayout, title bar and ViewPager of the user_decoration_activity layout and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * public overloads supply DataBindingUtil's default component and delegate to the deprecated
 * component overloads. Those pass this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Because the class is abstract, every returned instance is a subclass that
 * locates the views and calls the constructor.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.user.R;
import com.lannonex.widget.CustomTabLayout;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class UserDecorationActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical field order (tabLayout, titlebar, viewPager), and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public UserDecorationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTabLayout tabLayout, SuperTitleBar titlebar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserDecorationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDecorationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDecorationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; with attachToRoot true the inflated tree is added
    // to root, as LayoutInflater does.
    return ViewDataBinding.<UserDecorationActivityBinding>inflateInternal(inflater, R.layout.user_decoration_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDecorationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDecorationActivityBinding>inflateInternal(inflater, R.layout.user_decoration_activity, null, false, component);
  }

  public static UserDecorationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDecorationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserDecorationActivityBinding)bind(component, view, R.layout.user_decoration_activity);
  }
}

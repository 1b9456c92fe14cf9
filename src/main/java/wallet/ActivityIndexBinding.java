/*
 * Data-binding class for the wallet_activity_index layout, holding its tab layout, title bar and
 * view pager. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and passes the default component when none is given.
 * ActivityIndexBindingImpl supplies the views from the inflated hierarchy.
 */
package wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lannonex.wallet.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ActivityIndexBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the three views that the subclass has already looked up; _localFieldCount is passed on
   * to ViewDataBinding unchanged.
   */
  public ActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, SuperTitleBar titlebar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Deprecated
  @NonNull
  public static ActivityIndexBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a hierarchy that is not yet added to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_activity_index, null, false, component);
  }

  public static ActivityIndexBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for an existing view of this layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndexBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind checks the view against the wallet_activity_index layout id before the result is cast.
    return (ActivityIndexBinding)bind(component, view, R.layout.wallet_activity_index);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach, still with the default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndexBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_activity_index, root, attachToRoot, component);
  }
}

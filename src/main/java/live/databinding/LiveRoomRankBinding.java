/*
 * Pairs the two views of R.layout.live_room_rank_wealth_charm_fragment, a CustomTabLayout and a
 * ViewPager, as final fields. Static factories either inflate that layout or bind a view already
 * inflated from it, and the shorter overloads fill in DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.live.R;
import com.lannonex.widget.CustomTabLayout;

/**
 * Abstract so that a subclass can locate the two views and hand them over.
 */
public abstract class LiveRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final ViewPager pager;

  /**
   * tabLayout is stored as tabs and viewPager as pager; the two types differ, so a swap would not
   * compile.
   */
  public LiveRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabLayout;
    this.pager = viewPager;
  }

  @NonNull
  public static LiveRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false applies the parent's layout parameters but leaves
    // the view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_rank_wealth_charm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_rank_wealth_charm_fragment, null, false, component);
  }

  public static LiveRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from live_room_rank_wealth_charm_fragment, because of the cast to this
    // type.
    return (LiveRoomRankBinding)ViewDataBinding.bind(component, view, R.layout.live_room_rank_wealth_charm_fragment);
  }
}

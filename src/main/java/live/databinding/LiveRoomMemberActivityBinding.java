/*
 * Ties the CustomTabLayout, SuperTitleBar and ViewPager of live_room_member_activity to final
 * fields and supplies the static factories for that layout. Inflation runs through
 * ViewDataBinding.inflateInternal, and attaching to an existing tree runs through
 * ViewDataBinding.bind. The overloads without a component argument read DataBindingUtil's default
 * component and forward to the deprecated ones that take it.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.live.R;
import com.lannonex.widget.CustomTabLayout;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class LiveRoomMemberActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the three views. Nothing here links the tab layout to the pager or fills the title
   * bar; whoever holds the binding does that.
   */
  public LiveRoomMemberActivityBinding(Object component, View root, int localFieldCount,
      CustomTabLayout tabLayout, SuperTitleBar titlebar, ViewPager viewPager) {
    super(component, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Deprecated
  @NonNull
  public static LiveRoomMemberActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveRoomMemberActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_member_activity, null, false, component);
  }

  public static LiveRoomMemberActivityBinding bind(@NonNull View view) {
    // Creates a binding over a view that already exists instead of inflating a new one. The view
    // must come from live_room_member_activity.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomMemberActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LiveRoomMemberActivityBinding)ViewDataBinding.bind(component, view, R.layout.live_room_member_activity);
  }

  @NonNull
  public static LiveRoomMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomMemberActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to root during inflation. The
    // caller must not add it again, because a view that already has a parent cannot be added to
    // another.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRoomMemberActivityBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveRoomMemberActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_member_activity, root, attachToRoot, component);
  }
}

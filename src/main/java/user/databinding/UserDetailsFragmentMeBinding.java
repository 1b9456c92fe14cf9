/*
 * Holds the views of the user_details_fragment_me layout: a CoordinatorLayout with an AppBarLayout
 * and a collapsing layout, two Toolbars, a RefreshLayout, a CustomTabLayout and a ViewPager2,
 * three ShapeableImageView entries with text and tip labels, and a LottieAnimationView. It also
 * holds two nested bindings for included layouts. Static factories inflate the layout or wrap an
 * already inflated view. The public overloads supply DataBindingUtil's default component and
 * delegate to the deprecated component overloads, which pass this layout's resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Being abstract, the class is
 * instantiated only through a subclass that locates every view and calls the constructor.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.user.R;
import com.lannonex.user.ui.details.me.FixCollapsingToolbarLayout;
import com.lannonex.widget.CustomTabLayout;

public abstract class UserDetailsFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * bottomBg is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final FixCollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivCoverTwo;

  @NonNull
  public final ShapeableImageView ivMall;

  @NonNull
  public final LottieAnimationView ivRelease;

  @NonNull
  public final ShapeableImageView ivRoom;

  @NonNull
  public final ShapeableImageView ivTopic;

  /**
   * layoutHeader is a binding rather than a view: its views are reached through that binding's own
   * fields, and its root through getRoot().
   */
  @NonNull
  public final UserDetailsHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout layoutTabLayout;

  /**
   * Like layoutHeader, layoutTitlebar is a nested binding for an included layout.
   */
  @NonNull
  public final UserDetailsTitlebarMeBinding layoutTitlebar;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * toolbar and toolbarHolder are separate Toolbar instances, so code must use the field it means
   * rather than assume there is one toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarHolder;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMallTips;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomTips;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Twenty-four values follow (22 views and two nested bindings), in alphabetical order of field
   * name from appBarLayout to viewPager. Many share a type: six TextViews, three
   * ShapeableImageViews, two Toolbars and two FrameLayouts. A subclass that swaps two same-typed
   * arguments therefore still compiles, so each position must be matched by name.
   */
  public UserDetailsFragmentMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View bottomBg,
      FixCollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinatorLayout,
      FrameLayout flToolbar, ImageView ivCoverTwo, ShapeableImageView ivMall,
      LottieAnimationView ivRelease, ShapeableImageView ivRoom, ShapeableImageView ivTopic,
      UserDetailsHeaderBinding layoutHeader, FrameLayout layoutTabLayout,
      UserDetailsTitlebarMeBinding layoutTitlebar, RefreshLayout refreshLayout,
      CustomTabLayout tabLayout, Toolbar toolbar, Toolbar toolbarHolder, TextView tvMall,
      TextView tvMallTips, TextView tvRoom, TextView tvRoomTips, TextView tvTopic,
      TextView tvTopicTips, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomBg = bottomBg;
    this.collapsingLayout = collapsingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flToolbar = flToolbar;
    this.ivCoverTwo = ivCoverTwo;
    this.ivMall = ivMall;
    this.ivRelease = ivRelease;
    this.ivRoom = ivRoom;
    this.ivTopic = ivTopic;
    this.layoutHeader = layoutHeader;
    this.layoutTabLayout = layoutTabLayout;
    this.layoutTitlebar = layoutTitlebar;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarHolder = toolbarHolder;
    this.tvMall = tvMall;
    this.tvMallTips = tvMallTips;
    this.tvRoom = tvRoom;
    this.tvRoomTips = tvRoomTips;
    this.tvTopic = tvTopic;
    this.tvTopicTips = tvTopicTips;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserDetailsFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the chain ends in the component overload, which passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDetailsFragmentMeBinding>inflateInternal(inflater, R.layout.user_details_fragment_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDetailsFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDetailsFragmentMeBinding>inflateInternal(inflater, R.layout.user_details_fragment_me, null, false, component);
  }

  public static UserDetailsFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserDetailsFragmentMeBinding)bind(component, view, R.layout.user_details_fragment_me);
  }
}

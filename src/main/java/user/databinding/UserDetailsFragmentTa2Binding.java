/*
 * Declares typed, final references to the 25 views and 2 included-layout bindings of
 * user_details_fragment_ta2, along with factories that inflate that layout or bind to an existing
 * view from it. The constructor only stores what it is given; resolving the views and nested
 * bindings is left to whoever calls it. Factories without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding and cast the result to this type.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public abstract class UserDetailsFragmentTa2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blackPage;

  /**
   * Declared with the module's own FixCollapsingToolbarLayout type, so whatever is assigned here
   * has to be that class or a subclass of it.
   */
  @NonNull
  public final FixCollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final IconFontView ivBackStatus;

  @NonNull
  public final ImageView ivCoverTwo;

  @NonNull
  public final ShapeableImageView ivRoomCover;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A nested binding for an included layout rather than a view; that layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final UserDetailsHeaderBinding layoutHeader;

  @NonNull
  public final ConstraintLayout layoutRoom;

  @NonNull
  public final FrameLayout layoutTabLayout;

  /**
   * Also a nested binding; declaring it as DetailsTitleBarBaseBinding lets any binding of that
   * type or a subtype be stored here.
   */
  @NonNull
  public final DetailsTitleBarBaseBinding layoutTitlebar;

  @NonNull
  public final LottieAnimationView lottieRoom;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * toolbar and toolbarHolder share the Toolbar type, so only their argument position in the
   * constructor tells them apart.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarHolder;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvEnterRoom;

  /**
   * Declared as IconFontView rather than TextView, unlike the other tv fields.
   */
  @NonNull
  public final IconFontView tvEntry;

  @NonNull
  public final TextView tvFm;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomTopic;

  /**
   * ViewPager2 from AndroidX, not the older ViewPager class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the 27 references in alphabetical field order after the three base arguments; since many
   * parameters share a type (the TextViews, the two Toolbars, the two FrameLayouts), swapping two
   * of them still compiles but wires the wrong views.
   */
  public UserDetailsFragmentTa2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View blackPage, FixCollapsingToolbarLayout collapsingLayout,
      CoordinatorLayout coordinatorLayout, FrameLayout flToolbar, IconFontView ivBackStatus,
      ImageView ivCoverTwo, ShapeableImageView ivRoomCover, LinearLayout layoutBottom,
      UserDetailsHeaderBinding layoutHeader, ConstraintLayout layoutRoom,
      FrameLayout layoutTabLayout, DetailsTitleBarBaseBinding layoutTitlebar,
      LottieAnimationView lottieRoom, RefreshLayout refreshLayout, SuperStatusView statusView,
      CustomTabLayout tabLayout, Toolbar toolbar, Toolbar toolbarHolder, TextView tvChat,
      TextView tvEnterRoom, IconFontView tvEntry, TextView tvFm, TextView tvFollow,
      TextView tvRoomName, TextView tvRoomTopic, ViewPager2 viewPager) {
    // The base class has to be set up first because the fields below are final and are assigned
    // only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blackPage = blackPage;
    this.collapsingLayout = collapsingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flToolbar = flToolbar;
    this.ivBackStatus = ivBackStatus;
    this.ivCoverTwo = ivCoverTwo;
    this.ivRoomCover = ivRoomCover;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutRoom = layoutRoom;
    this.layoutTabLayout = layoutTabLayout;
    this.layoutTitlebar = layoutTitlebar;
    this.lottieRoom = lottieRoom;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarHolder = toolbarHolder;
    this.tvChat = tvChat;
    this.tvEnterRoom = tvEnterRoom;
    this.tvEntry = tvEntry;
    this.tvFm = tvFm;
    this.tvFollow = tvFollow;
    this.tvRoomName = tvRoomName;
    this.tvRoomTopic = tvRoomTopic;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserDetailsFragmentTa2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsFragmentTa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no layout
    // params from a parent.
    return (UserDetailsFragmentTa2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.user_details_fragment_ta2, null, false, component);
  }

  @NonNull
  public static UserDetailsFragmentTa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsFragmentTa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives root as the parent so its layout params apply; the tree is added to root only when
    // attachToRoot is true.
    return (UserDetailsFragmentTa2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.user_details_fragment_ta2, root, attachToRoot, component);
  }

  public static UserDetailsFragmentTa2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to bind to.
   * @param bindingComponent The binding component to use.
   * @return The bound instance.
   */
  @Deprecated
  public static UserDetailsFragmentTa2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only for a view inflated from user_details_fragment_ta2, because the library picks the
    // binding class from that layout id.
    return (UserDetailsFragmentTa2Binding)bind(bindingComponent, view, R.layout.user_details_fragment_ta2);
  }
}

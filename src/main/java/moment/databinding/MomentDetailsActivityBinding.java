/*
 * Abstract binding for the moment details screen. It holds one final reference for each view the
 * layout code locates: title and status bars, refresh and app-bar containers, post content,
 * long-text and vote areas, location row, comment tabs and sort buttons, pager, and the bottom
 * comment bar. The constructor only stores what it is given, in parameter order. The static
 * inflate and bind overloads create or attach an instance for moment_details_activity. Overloads
 * without a component use the library default and forward to the component-taking forms.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.moment.R;
import com.lannonex.moment.widget.MomentLongTextFrameLayout;
import com.lannonex.moment.widget.topic.MomentUserInfoView;
import com.lannonex.moment.widget.vote.MomentVoteView;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.nine.NineGridView;
import com.garrilix.status.SuperStatusView;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class MomentDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCommentSort;

  @NonNull
  public final ConstraintLayout clVersionMask;

  @NonNull
  public final ConstraintLayout commentGroup;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final IconFontView ivComment;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutLongText;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final MomentLongTextFrameLayout longText;

  @NonNull
  public final TextView longTextTitle;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a View; the
   * views inside it are reached through its own fields.
   */
  @NonNull
  public final MomentViewTopicInfoReadMoreBinding topicView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortRecommend;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final MomentUserInfoView userInfoView;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewWorkaroundBg;

  @NonNull
  public final MomentVoteView voteView;

  /**
   * The implementation class passes the views in exactly this parameter order, so adding or moving
   * a parameter means updating that call to match.
   */
  public MomentDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clComment, ConstraintLayout clContent,
      ConstraintLayout clCommentSort,
      ConstraintLayout clVersionMask, ConstraintLayout commentGroup,
      CoordinatorLayout coordinatorLayout, TextView etComment, IconFontView ivComment,
      ImageView ivEmoji, ImageView ivLike, ImageView ivLocation, ConstraintLayout layoutHeader,
      LinearLayout layoutLocation,
      ConstraintLayout layoutLongText, ConstraintLayout llBottom,
      MomentLongTextFrameLayout longText, TextView longTextTitle, NineGridView nineGridView,
      RefreshLayout refreshLayout, SuperStatusView statusView, TabLayout tabLayout,
      SuperTitleBar titlebar, Toolbar toolbar, MomentViewTopicInfoReadMoreBinding topicView,
      TextView tvComment, TextView tvContent, TextView tvLike, TextView tvLocationName,
      TextView tvSend, TextView tvSortHot, TextView tvSortNew, TextView tvSortRecommend,
      TextView tvUpdateVersion, MomentUserInfoView userInfoView, View view, View viewBottom,
      ViewPager viewPager, View viewWorkaroundBg, MomentVoteView voteView) {
    // _localFieldCount tells the base class how many observed fields to track; the view arguments
    // do not affect it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clComment = clComment;
    this.clContent = clContent;
    this.clCommentSort = clCommentSort;
    this.clVersionMask = clVersionMask;
    this.commentGroup = commentGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.etComment = etComment;
    this.ivComment = ivComment;
    this.ivEmoji = ivEmoji;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.layoutHeader = layoutHeader;
    this.layoutLocation = layoutLocation;
    this.layoutLongText = layoutLongText;
    this.llBottom = llBottom;
    this.longText = longText;
    this.longTextTitle = longTextTitle;
    this.nineGridView = nineGridView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.toolbar = toolbar;
    // Stored like the views, but the implementation also registers this nested binding as a child
    // so that rebinds and lifecycle reach it.
    this.topicView = topicView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvLocationName = tvLocationName;
    this.tvSend = tvSend;
    this.tvSortHot = tvSortHot;
    this.tvSortNew = tvSortNew;
    this.tvSortRecommend = tvSortRecommend;
    this.tvUpdateVersion = tvUpdateVersion;
    this.userInfoView = userInfoView;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
    this.viewWorkaroundBg = viewWorkaroundBg;
    this.voteView = voteView;
  }

  @NonNull
  public static MomentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates moment_details_activity and returns the binding class registered for that layout,
    // built from the inflated views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_details_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MomentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_details_activity, null, false, component);
  }

  public static MomentDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout; the cast assumes the view was
    // inflated from moment_details_activity.
    return (MomentDetailsActivityBinding)bind(component, view, R.layout.moment_details_activity);
  }
}

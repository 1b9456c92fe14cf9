/*
 * Holds typed references to the views of the moment_activity_topic_detail layout so callers reach
 * them through final fields instead of id lookups. The static inflate and bind methods pass that
 * layout id to ViewDataBinding. ViewDataBinding creates the concrete subclass, which then hands
 * the located views to the constructor. The constructor does nothing beyond storing each view. Any
 * behaviour such as scrolling, paging or status display lives in the view classes themselves and
 * in the code that uses these fields.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.moment.R;
import com.lannonex.moment.ui.topic.detail.TopicDetailAppBarLayout;
import com.lannonex.moment.ui.topic.detail.room.TopicRoomPanelView;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TopicDetailActivityBinding extends ViewDataBinding {
  /**
   * Typed as the topic-detail app bar rather than a generic one, so callers get that class's
   * methods without casting.
   */
  @NonNull
  public final TopicDetailAppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final ConstraintLayout topicInfoLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final IconFontView arrowIcon;

  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final IconFontView moreIcon;

  @NonNull
  public final AvatarView avatar1View;

  @NonNull
  public final AvatarView avatar2View;

  @NonNull
  public final AvatarView avatar3View;

  @NonNull
  public final IconFontView backTopIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShapeableImageView topicIconImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout followedLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final LinearLayout releaseLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final Space titleBarSpace;

  /**
   * Status view kept separate from stateLayout, its surrounding ConstraintLayout, so the container
   * and the status widget can be handled independently.
   */
  @NonNull
  public final SuperStatusView stateView;

  /**
   * Tab indicator paired with momentPager; keeping the two in step is left to the code using this
   * binding.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TopicRoomPanelView topicRoomPanel;

  @NonNull
  public final TextView barTitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView releaseText;

  /**
   * ViewPager2 holding the moment pages; its adapter must be set by the caller, since nothing here
   * configures it.
   */
  @NonNull
  public final ViewPager2 momentPager;

  /**
   * Assigns each view to its field by parameter position only, so a subclass passing views in
   * another order would silently wire the wrong widgets, with the cast failing only where the
   * types differ.
   */
  public TopicDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicDetailAppBarLayout appBarLayout, ConstraintLayout clState, ConstraintLayout clTopicInfo,
      CoordinatorLayout coordinatorLayout, ConstraintLayout flTopic, IconFontView icArrow,
      IconFontView icBack, IconFontView icMore, AvatarView ivAvatar1, AvatarView ivAvatar2,
      AvatarView ivAvatar3, IconFontView ivBackTop, ImageView ivCoverBg,
      ShapeableImageView ivTopicIcon, ConstraintLayout layoutBottom, LinearLayout layoutFollow,
      LinearLayout layoutFollowed, FrameLayout layoutImage, LinearLayout layoutRelease,
      LinearLayout layoutUser, Space spaceTitleBar, SuperStatusView stateView,
      MagicIndicator tabIndicator, TextView title, Toolbar toolbar, ImageView topImage,
      TopicRoomPanelView topicRoomPanel, TextView tvBarTitle, TextView tvDesc, TextView tvRelease,
      ViewPager2 vpMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.stateLayout = clState;
    this.topicInfoLayout = clTopicInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.topicLayout = flTopic;
    this.arrowIcon = icArrow;
    this.backIcon = icBack;
    this.moreIcon = icMore;
    this.avatar1View = ivAvatar1;
    this.avatar2View = ivAvatar2;
    this.avatar3View = ivAvatar3;
    this.backTopIcon = ivBackTop;
    this.coverImage = ivCoverBg;
    this.topicIconImage = ivTopicIcon;
    this.bottomLayout = layoutBottom;
    this.followLayout = layoutFollow;
    this.followedLayout = layoutFollowed;
    this.imageLayout = layoutImage;
    this.releaseLayout = layoutRelease;
    this.userLayout = layoutUser;
    this.titleBarSpace = spaceTitleBar;
    this.stateView = stateView;
    this.tabIndicator = tabIndicator;
    this.titleText = title;
    this.toolbar = toolbar;
    this.topImage = topImage;
    this.topicRoomPanel = topicRoomPanel;
    this.barTitleText = tvBarTitle;
    this.descText = tvDesc;
    this.releaseText = tvRelease;
    this.momentPager = vpMoment;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params on the root element are not
   * resolved; component chooses the binding-adapter provider.
   */
  @Deprecated
  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicDetailActivityBinding>inflateInternal(inflater, R.layout.moment_activity_topic_detail, null, false, component);
  }

  /**
   * Expects the root view of moment_activity_topic_detail; uses the default DataBindingComponent.
   */
  public static TopicDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is instantiated, so the cast holds only when this
    // layout maps to a TopicDetailActivityBinding subclass.
    return (TopicDetailActivityBinding)bind(component, view, R.layout.moment_activity_topic_detail);
  }

  /**
   * Same as the detached inflate above but with the default component.
   */
  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying a parent lets the root element's layout params be applied; attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads, so the layout id appears here and in the bind
    // path only.
    return ViewDataBinding.<TopicDetailActivityBinding>inflateInternal(inflater, R.layout.moment_activity_topic_detail, root, attachToRoot, component);
  }
}

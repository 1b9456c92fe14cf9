/*
 * Gives typed access to the 21 views of the top user info layout: five ConstraintLayouts, a Lottie
 * animation view, a plain View, four ImageViews, three IconFontViews, six TextViews and a
 * CustomTextView. Static inflate and bind overloads build the binding by inflating this layout or
 * by binding a view already inflated from it. The shorter overloads supply a null parent, no
 * attaching or the default component, and all end in inflateInternal or the base bind keyed by
 * this layout's id. The constructor stores each argument in one final field, so the references are
 * fixed from creation.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.moment.R;
import com.lannonex.widget.CustomTextView;
import com.lannonex.widget.IconFontView;

public abstract class TopUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final LottieAnimationView liveStateView;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final ConstraintLayout topicInfoLayout;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  /**
   * Typed only as View, so only View members such as click listeners are reachable without a cast.
   */
  @NonNull
  public final View miniAvatarClickView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView miniAvatarView;

  @NonNull
  public final IconFontView followIcon;

  @NonNull
  public final ImageView genderView;

  @NonNull
  public final IconFontView moreIcon;

  @NonNull
  public final ImageView topicView;

  @NonNull
  public final IconFontView topicLabelIcon;

  @NonNull
  public final TextView followText;

  /**
   * Uses the project's own text view type instead of a plain TextView, so any of its extra methods
   * are available here.
   */
  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final TextView publishLabelText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeHeadText;

  @NonNull
  public final TextView topicNameText;

  @NonNull
  public final TextView miniUserNameText;

  /**
   * The 21 arguments are assigned by position, and the concrete subclass casts its array entries
   * in exactly this order. Several arguments share a type (five ConstraintLayouts, six TextViews),
   * so swapping two of them would still compile but would bind the wrong views. Argument names
   * differ from field names: for example clLiveState is the LottieAnimationView stored in
   * liveStateView, and clickMiniAvatar is the plain View stored in miniAvatarClickView.
   */
  public TopUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFollow, LottieAnimationView clLiveState,
      ConstraintLayout clName, ConstraintLayout clTime, ConstraintLayout clTopicInfo,
      ConstraintLayout clUserInfo, View clickMiniAvatar, ImageView ivAvatar,
      ImageView ivAvatarMini, IconFontView ivFollow, ImageView ivGender,
      IconFontView ivMore, ImageView ivTopic, IconFontView ivTopicLabel, TextView tvFollow,
      CustomTextView tvName, TextView tvPublishLabel, TextView tvTime, TextView tvTimeHead,
      TextView tvTopicName, TextView tvUserNameMini) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followLayout = clFollow;
    // Stores a LottieAnimationView, even though its argument has the prefix the layout arguments
    // use.
    this.liveStateView = clLiveState;
    this.nameLayout = clName;
    this.timeLayout = clTime;
    this.topicInfoLayout = clTopicInfo;
    this.userInfoLayout = clUserInfo;
    // The argument for this field is a plain View, not a layout.
    this.miniAvatarClickView = clickMiniAvatar;
    this.avatarView = ivAvatar;
    this.miniAvatarView = ivAvatarMini;
    this.followIcon = ivFollow;
    this.genderView = ivGender;
    this.moreIcon = ivMore;
    this.topicView = ivTopic;
    this.topicLabelIcon = ivTopicLabel;
    this.followText = tvFollow;
    this.nameText = tvName;
    this.publishLabelText = tvPublishLabel;
    this.timeText = tvTime;
    this.timeHeadText = tvTimeHead;
    this.topicNameText = tvTopicName;
    // The last argument maps to the last field; keeping this one-to-one order is what ties each
    // field to its view.
    this.miniUserNameText = tvUserNameMini;
  }

  @Deprecated
  @NonNull
  public static TopUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout params from one; the caller adds the root
    // view itself.
    return ViewDataBinding.<TopUserInfoBinding>inflateInternal(inflater, R.layout.moment_view_top_user_info, null, false, component);
  }

  public static TopUserInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the possibly null default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type; the layout id names which layout the view is expected
    // to match.
    return (TopUserInfoBinding)bind(component, view, R.layout.moment_view_top_user_info);
  }

  @NonNull
  public static TopUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only lends layout params and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopUserInfoBinding>inflateInternal(inflater, R.layout.moment_view_top_user_info, root, attachToRoot, component);
  }
}

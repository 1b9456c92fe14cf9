/*
 * Holds typed references to 28 views of the user_details_header layout: an AvatarView, two
 * LevelNumberViews, a RecyclerView, eight TextViews, three ImageViews, three Groups, a Barrier,
 * three Spaces, two LinearLayouts and four plain Views. The constructor takes them as one long
 * positional list and assigns each to a field, so callers reach the views without looking them up
 * by id. The static inflate and bind overloads forward to inflateInternal or ViewDataBinding.bind
 * with that layout id, and add DataBindingUtil's default component when none is given.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.base.support.widget.LevelNumberView;
import com.lannonex.user.R;

public abstract class UserDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  /**
   * Barrier and the three Group fields are ConstraintLayout helpers: a Barrier moves with the
   * views it references, and a Group's visibility is applied to each view it references.
   */
  @NonNull
  public final Barrier signatureBottomBarrier;

  @NonNull
  public final Group charmGroup;

  @NonNull
  public final Group fansGroup;

  @NonNull
  public final ImageView ivCharm;

  /**
   * This field is typed as a plain View rather than an ImageView, so calling image methods on it
   * needs a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView ivWealth;

  @NonNull
  public final LevelNumberView layoutCharmLevel;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final LinearLayout signatureAddLayout;

  @NonNull
  public final LevelNumberView layoutWealthLevel;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * The three Space fields reserve room in the layout and draw nothing.
   */
  @NonNull
  public final Space avatarSpace;

  @NonNull
  public final Space gradeSpace;

  @NonNull
  public final Space titleBarSpace;

  @NonNull
  public final TextView decorateText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView fansTitle;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final View followLine;

  @NonNull
  public final View idLine;

  @NonNull
  public final View infoTopLine;

  @NonNull
  public final Group wealthGroup;

  /**
   * The parameters are positional, and many share a type; for example, eight are TextViews. A
   * caller that swaps two of them still compiles but fills the fields with the wrong views.
   */
  public UserDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, Barrier barrierSignatureBottom, Group charmGroup, Group fansGroup,
      ImageView ivCharm, View ivCover, ImageView ivGender, ImageView ivWealth,
      LevelNumberView layoutCharmLevel, LinearLayout layoutId, LinearLayout layoutSignatureAdd,
      LevelNumberView layoutWealthLevel, RecyclerView rvLabel, Space spaceAvatar, Space spaceGrade,
      Space spaceTitleBar, TextView tvDecorate, TextView tvFans, TextView tvFansText,
      TextView tvFollow, TextView tvFollowText, TextView tvId, TextView tvName,
      TextView tvSignature, View vFollowLine, View vIdLine, View vInfoTop, Group wealthGroup) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields;
    // UserDetailsHeaderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    // Several fields rename their parameter, for example ivCover becomes cover, ivGender becomes
    // genderIcon and layoutId becomes idLayout, so a parameter name does not always match its
    // field name.
    this.signatureBottomBarrier = barrierSignatureBottom;
    this.charmGroup = charmGroup;
    this.fansGroup = fansGroup;
    this.ivCharm = ivCharm;
    this.cover = ivCover;
    this.genderIcon = ivGender;
    this.ivWealth = ivWealth;
    this.layoutCharmLevel = layoutCharmLevel;
    this.idLayout = layoutId;
    this.signatureAddLayout = layoutSignatureAdd;
    this.layoutWealthLevel = layoutWealthLevel;
    this.rvLabel = rvLabel;
    this.avatarSpace = spaceAvatar;
    this.gradeSpace = spaceGrade;
    this.titleBarSpace = spaceTitleBar;
    this.decorateText = tvDecorate;
    // The names cross here: tvFans fills fansText and tvFansText fills fansTitle. The follow pair
    // below is mapped the same way.
    this.fansText = tvFans;
    this.fansTitle = tvFansText;
    this.followText = tvFollow;
    this.followTitle = tvFollowText;
    this.idText = tvId;
    this.nameText = tvName;
    this.signatureText = tvSignature;
    this.followLine = vFollowLine;
    this.idLine = vIdLine;
    this.infoTopLine = vInfoTop;
    this.wealthGroup = wealthGroup;
  }

  @NonNull
  public static UserDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root view is not yet attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDetailsHeaderBinding>inflateInternal(inflater, R.layout.user_details_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDetailsHeaderBinding>inflateInternal(inflater, R.layout.user_details_header, null, false, component);
  }

  public static UserDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this view belongs to another
    // class.
    return (UserDetailsHeaderBinding)bind(component, view, R.layout.user_details_header);
  }
}

/*
 * Holds final references to the 31 views of the live_room_user_dialog layout, among them three
 * RecyclerViews, two ConstraintLayouts, two LevelNumberViews, an AvatarView and a status view. It
 * also offers static ways to get an instance: the inflate overloads inflate that layout, and the
 * bind overloads attach to a tree already built from it. All of them go through ViewDataBinding
 * with the one layout id and return the concrete subclass the library registers for that layout.
 * The constructor only stores the views it is given.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.base.support.widget.LevelNumberView;
import com.lannonex.live.R;
import com.garrilix.status.SuperStatusView;

public abstract class LiveRoomUserDialogBinding extends ViewDataBinding {


  /**
   * Typed as plain View, like vLine, vLine2 and vLine3, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View avatarBg;

  @NonNull
  public final RecyclerView configRecycler;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRoly;

  @NonNull
  public final ImageView ivWealth;

  @NonNull
  public final LevelNumberView layoutCharmLevel;

  @NonNull
  public final ConstraintLayout layoutGift;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final LevelNumberView layoutWealthLevel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Space widget, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceGrade;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvGiveGift;

  @NonNull
  public final TextView tvHugHer;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  public LiveRoomUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarBg, RecyclerView configRecycler, RecyclerView giftRecycler, ImageView ivAttention,
      AvatarView ivAvatar, ImageView ivBack, ImageView ivCharm, ImageView ivGender, ImageView ivMore,
      ImageView ivRoly, ImageView ivWealth, LevelNumberView layoutCharmLevel,
      ConstraintLayout layoutGift, ConstraintLayout layoutUser, LevelNumberView layoutWealthLevel,
      RecyclerView recyclerView, Space spaceGrade, SuperStatusView statusView, TextView tvAttention,
      TextView tvAttentionNum, TextView tvFansNum, TextView tvGiftNum, TextView tvGiftTitle,
      TextView tvGiveGift, TextView tvHugHer, TextView tvId, TextView tvLabel, TextView tvName,
      View vLine, View vLine2, View vLine3) {
    // Each view must arrive in this parameter order. A subclass that passes two views of the same
    // type in swapped positions, such as two TextViews, still compiles but binds each field to the
    // wrong widget.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
    this.configRecycler = configRecycler;
    this.giftRecycler = giftRecycler;
    this.ivAttention = ivAttention;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCharm = ivCharm;
    this.ivGender = ivGender;
    this.ivMore = ivMore;
    this.ivRoly = ivRoly;
    this.ivWealth = ivWealth;
    this.layoutCharmLevel = layoutCharmLevel;
    this.layoutGift = layoutGift;
    this.layoutUser = layoutUser;
    this.layoutWealthLevel = layoutWealthLevel;
    this.recyclerView = recyclerView;
    this.spaceGrade = spaceGrade;
    this.statusView = statusView;
    this.tvAttention = tvAttention;
    this.tvAttentionNum = tvAttentionNum;
    this.tvFansNum = tvFansNum;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiveGift = tvGiveGift;
    this.tvHugHer = tvHugHer;
    this.tvId = tvId;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @NonNull
 public static LiveRoomUserDialogBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Supplies DataBindingUtil's default component so callers need not pass one.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
  @NonNull
 public static LiveRoomUserDialogBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // With attachToRoot false the parent only provides layout params, and the caller adds the root
   // itself.
   return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_user_dialog, root, attachToRoot, component);
 }

  @NonNull
 public static LiveRoomUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
   // Uses the same default-component shortcut, here for inflating without a parent.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
  @NonNull
 public static LiveRoomUserDialogBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // No parent is given, so the root view gets no parent layout params and is returned detached.
   return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_user_dialog, null, false, component);
 }

 public static LiveRoomUserDialogBinding bind(@NonNull View view) {
   // view must be the root of a tree inflated from live_room_user_dialog for the lookup and the
   // cast to succeed.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
 public static LiveRoomUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
   // The layout id passed here is what the lookup uses to choose which binding class to build.
   return (LiveRoomUserDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_room_user_dialog);
 }
}

/*
 * Gives typed, final references to the widgets, text and image views and ConstraintLayout helpers
 * of the live_room_audio_fragment layout, and creates bindings for that one layout resource. A
 * concrete subclass hands every view to the constructor, which stores each in its field once.
 * Every inflate and bind entry point ends in either ViewDataBinding.inflateInternal or the base
 * bind with R.layout.live_room_audio_fragment, so callers never pass a layout id. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.live.ui.room.audio.blackboard.AudioRoomBlackboardWidget;
import com.lannonex.live.ui.room.audio.giveaway.AudioRoomGiveawayWidget;
import com.lannonex.live.ui.room.audio.interactive.AudioRoomInteractiveWidget;
import com.lannonex.live.ui.room.audio.menu.AudioRoomBottomMenuWidget;
import com.lannonex.live.ui.room.audio.message.AudioRoomMessageListWidget;
import com.lannonex.live.ui.room.audio.message_board.MessageBoardWidget;
import com.lannonex.live.ui.room.audio.mic.AudioRoomMicWidget;
import com.lannonex.live.ui.room.audio.programme.ProgrammeWidget;
import com.lannonex.live.ui.room.audio.redpacket.RedPacketFloatingWidget;
import com.lannonex.live.ui.room.audio.titlebar.AudioRoomTitleBarWidget;
import com.lannonex.live.ui.room.audio.topic.AudioRoomTopicWidget;
import com.lannonex.live.ui.room.base.background.RoomBackgroundWidget;
import com.lannonex.live.ui.room.base.banner.RoomBannerWidget;
import com.lannonex.live.ui.room.base.float_gift.RoomFloatGiftWidget;
import com.lannonex.live.ui.room.base.music.RoomMusicFloatWidget;
import com.lannonex.live.ui.room.base.player.RoomPlayer;
import com.lannonex.live.ui.room.base.switch_room.BackPrevRoomWidget;

/**
 * Abstract, so any instance comes from a subclass, reached through inflate or bind; every field is
 * final and assigned once in the constructor.
 */
public abstract class AudioRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BackPrevRoomWidget backPrevRoomWidget;

  @NonNull
  public final RoomBackgroundWidget backgroundWidget;

  @NonNull
  public final RoomBannerWidget bannerWidget;

  @NonNull
  public final AudioRoomBlackboardWidget blackboardWidget;

  @NonNull
  public final AudioRoomBottomMenuWidget bottomMenuWidget;

  @NonNull
  public final RoomFloatGiftWidget floatGiftWidget;

  @NonNull
  public final RoomPlayer fullPlayerWidget;

  @NonNull
  public final AudioRoomGiveawayWidget giveawayWidget;

  @NonNull
  public final AudioRoomInteractiveWidget interactiveWidget;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A ConstraintLayout Guideline is laid out but never drawn; it only serves as an anchor that
   * other views constrain against.
   */
  @NonNull
  public final Guideline lineHorizontalCenter;

  @NonNull
  public final MessageBoardWidget messageBoardWidget;

  @NonNull
  public final AudioRoomMessageListWidget messageListWidget;

  @NonNull
  public final AudioRoomMicWidget micSeatWidget;

  @NonNull
  public final RoomMusicFloatWidget musicFloatWidget;

  @NonNull
  public final ProgrammeWidget programmeListWidget;

  @NonNull
  public final RedPacketFloatingWidget redPacketFlatWidget;

  /**
   * A Barrier takes its position from the views it references, so it shifts when their sizes
   * change; it has no content of its own.
   */
  @NonNull
  public final Barrier roomProgramContentBarrier;

  @NonNull
  public final ScrollView slRightIcon;

  @NonNull
  public final AudioRoomTitleBarWidget titleBarWidget;

  @NonNull
  public final AudioRoomTopicWidget topicWidget;

  @NonNull
  public final TextView tvGiftRecord;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProgramme;

  @NonNull
  public final TextView tvRanking;

  /**
   * Fields are assigned in parameter order, and a subclass must pass views in exactly this order:
   * four TextViews and two ConstraintLayouts share types, so a swap still compiles but binds the
   * wrong view. The first three arguments go unchanged to ViewDataBinding.
   */
  public AudioRoomFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackPrevRoomWidget backPrevRoomWidget,
      RoomBackgroundWidget backgroundWidget, RoomBannerWidget bannerWidget,
      AudioRoomBlackboardWidget blackboardWidget, AudioRoomBottomMenuWidget bottomMenuWidget,
      RoomFloatGiftWidget floatGiftWidget, RoomPlayer fullPlayerWidget,
      AudioRoomGiveawayWidget giveawayWidget, AudioRoomInteractiveWidget interactiveWidget,
      ImageView ivRank, ConstraintLayout layoutRight, ConstraintLayout layoutRoot,
      Guideline lineHorizontalCenter, MessageBoardWidget messageBoardWidget,
      AudioRoomMessageListWidget messageListWidget, AudioRoomMicWidget micSeatWidget,
      RoomMusicFloatWidget musicFloatWidget, ProgrammeWidget programmeListWidget,
      RedPacketFloatingWidget redPacketFlatWidget, Barrier roomProgramContentBarrier,
      ScrollView slRightIcon, AudioRoomTitleBarWidget titleBarWidget, AudioRoomTopicWidget topicWidget,
      TextView tvGiftRecord, TextView tvNotice, TextView tvProgramme, TextView tvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPrevRoomWidget = backPrevRoomWidget;
    this.backgroundWidget = backgroundWidget;
    this.bannerWidget = bannerWidget;
    this.blackboardWidget = blackboardWidget;
    this.bottomMenuWidget = bottomMenuWidget;
    this.floatGiftWidget = floatGiftWidget;
    this.fullPlayerWidget = fullPlayerWidget;
    this.giveawayWidget = giveawayWidget;
    this.interactiveWidget = interactiveWidget;
    this.ivRank = ivRank;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.lineHorizontalCenter = lineHorizontalCenter;
    this.messageBoardWidget = messageBoardWidget;
    this.messageListWidget = messageListWidget;
    this.micSeatWidget = micSeatWidget;
    this.musicFloatWidget = musicFloatWidget;
    this.programmeListWidget = programmeListWidget;
    this.redPacketFlatWidget = redPacketFlatWidget;
    this.roomProgramContentBarrier = roomProgramContentBarrier;
    this.slRightIcon = slRightIcon;
    this.titleBarWidget = titleBarWidget;
    this.topicWidget = topicWidget;
    this.tvGiftRecord = tvGiftRecord;
    this.tvNotice = tvNotice;
    this.tvProgramme = tvProgramme;
    this.tvRanking = tvRanking;
  }

  @NonNull
  public static AudioRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload below with the app-wide default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_fragment, null, false, component);
  }

  @NonNull
  public static AudioRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_fragment, root, attachToRoot, component);
  }

  public static AudioRoomFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a binding for the given layout id; the cast throws ClassCastException
    // if that binding is not an AudioRoomFragmentBinding.
    return (AudioRoomFragmentBinding)bind(component, view, R.layout.live_room_audio_fragment);
  }
}

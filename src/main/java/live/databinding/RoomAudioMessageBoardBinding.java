/*
 * Holds the twelve view references of the live_room_audio_widget_message_board layout. Among them
 * are an animated LottieAnimationView, an AvatarView, icon and text views, two ConstraintLayouts
 * and a Space. The static inflate and bind overloads create or attach the binding for that layout,
 * and every one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class RoomAudioMessageBoardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animFollow;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Typed only as View, so callers get no subclass-specific methods from this field.
   */
  @NonNull
  public final View barrierLine;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final IconFontView ivEdit;

  @NonNull
  public final IconFontView ivFollow;

  @NonNull
  public final ImageView ivIconLabel;

  /**
   * This field is a ConstraintLayout inside the layout. It is unrelated to the ViewGroup root
   * argument of the inflate overloads.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Space spaceAvatar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMessageBoard;

  @NonNull
  public final TextView tvNickname;

  /**
   * Views arrive in the order of the parameter list, which the concrete subclass must match.
   * Swapping two arguments of the same type, such as ivEdit and ivFollow or any of the three
   * TextViews, still compiles but binds the wrong views.
   */
  public RoomAudioMessageBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animFollow, AvatarView avatarView, View barrierLine,
      ConstraintLayout clEdit, IconFontView ivEdit, IconFontView ivFollow, ImageView ivIconLabel,
      ConstraintLayout parent, Space spaceAvatar, TextView tvEdit, TextView tvMessageBoard,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animFollow = animFollow;
    this.avatarView = avatarView;
    this.barrierLine = barrierLine;
    this.clEdit = clEdit;
    this.ivEdit = ivEdit;
    this.ivFollow = ivFollow;
    this.ivIconLabel = ivIconLabel;
    this.parent = parent;
    this.spaceAvatar = spaceAvatar;
    this.tvEdit = tvEdit;
    this.tvMessageBoard = tvMessageBoard;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static RoomAudioMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomAudioMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomAudioMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // The cast to this type relies on the layout id belonging to this binding class.
     return (RoomAudioMessageBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_message_board, root, attachToRoot, component);

  }

  @NonNull
  @Deprecated
  public static RoomAudioMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     return (RoomAudioMessageBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_message_board, null, false, component);

  }

  public static RoomAudioMessageBoardBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomAudioMessageBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomAudioMessageBoardBinding) ViewDataBinding.bind(component, view, R.layout.live_room_audio_widget_message_board);

  }
}

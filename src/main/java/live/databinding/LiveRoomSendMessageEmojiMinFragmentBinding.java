/*
 * Typed view holder for the live_room_send_message_emoji_min_fragment layout, whose only exposed
 * view is an emoji list. The inflate overloads differ only in whether a parent and attach flag are
 * given and whether the binding component is explicit. Each one reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the runtime's result for a
 * view that already exists.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.widget.emoji.EmojiListView;
import com.lannonex.live.R;

public abstract class LiveRoomSendMessageEmojiMinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmojiListView emojiView;

  public LiveRoomSendMessageEmojiMinFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiListView emojiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiView = emojiView;
  }

  @NonNull
  public static LiveRoomSendMessageEmojiMinFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params from a container until
    // it is attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRoomSendMessageEmojiMinFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_send_message_emoji_min_fragment, null, false, component);
  }

  @NonNull
  public static LiveRoomSendMessageEmojiMinFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRoomSendMessageEmojiMinFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_send_message_emoji_min_fragment, root, attachToRoot, component);
  }

  public static LiveRoomSendMessageEmojiMinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomSendMessageEmojiMinFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding class for this layout id and builds it over the given
    // view's tree.
    return (LiveRoomSendMessageEmojiMinFragmentBinding) ViewDataBinding.bind(component, view, R.layout.live_room_send_message_emoji_min_fragment);
  }
}

/*
 * Exposes the RecyclerView and RefreshLayout of live_room_send_message_emoji_max_fragment, along
 * with static calls that inflate that layout or bind an existing copy of it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and the result
 * is cast to this abstract type.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;

public abstract class LiveRoomSendMessageEmojiMaxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Stores the two views as given. No adapter or layout manager is set on the RecyclerView here,
   * so the holder of the binding must supply both before any items can appear.
   */
  public LiveRoomSendMessageEmojiMaxFragmentBinding(Object component, View root,
      int localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  @NonNull
  public static LiveRoomSendMessageEmojiMaxFragmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LiveRoomSendMessageEmojiMaxFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_send_message_emoji_max_fragment, null, false, component);
  }

  public static LiveRoomSendMessageEmojiMaxFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomSendMessageEmojiMaxFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LiveRoomSendMessageEmojiMaxFragmentBinding)ViewDataBinding.bind(component, view, R.layout.live_room_send_message_emoji_max_fragment);
  }

  @NonNull
  public static LiveRoomSendMessageEmojiMaxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomSendMessageEmojiMaxFragmentBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the returned view stays
    // unattached. That lets a caller which adds views itself avoid a double add.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRoomSendMessageEmojiMaxFragmentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Any component passed here becomes the binding's DataBindingComponent, and null means there
    // is none.
    return (LiveRoomSendMessageEmojiMaxFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_send_message_emoji_max_fragment, root, attachToRoot, component);
  }
}

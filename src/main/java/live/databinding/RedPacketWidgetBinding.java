/*
 * Holds the ImageView and the number TextView of the live_room_audio_widget_red_packet layout as
 * final fields. The inflate overloads create the view tree from that layout, optionally inside a
 * parent, and the bind overloads wrap a tree that already exists; each short overload forwards to
 * a longer one with DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class RedPacketWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView redPacketImage;

  @NonNull
  public final TextView numberText;

  /**
   * ivRedPacket becomes redPacketImage and tvNum becomes numberText; nothing else is set here, so
   * all view lookup happens before this constructor runs.
   */
  public RedPacketWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRedPacket, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redPacketImage = ivRedPacket;
    this.numberText = tvNum;
  }

  @NonNull
  public static RedPacketWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedPacketWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPacketWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedPacketWidgetBinding>inflateInternal(inflater, R.layout.live_room_audio_widget_red_packet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RedPacketWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false returns a detached tree, which the caller
    // must add to a container itself.
    return ViewDataBinding.<RedPacketWidgetBinding>inflateInternal(inflater, R.layout.live_room_audio_widget_red_packet, null, false, component);
  }

  public static RedPacketWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPacketWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedPacketWidgetBinding)bind(component, view, R.layout.live_room_audio_widget_red_packet);
  }
}

/*
 * Gives direct access to the six views of R.layout.live_room_audio_widget_titlebar, among them a
 * RecyclerView and a FrameLayout, and provides static inflate and bind factories for that layout.
 * The constructor fills the final fields once, and after that the class has no behaviour of its
 * own. The factories differ only in whether a parent, an attach flag or a component is supplied.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

/**
 * Abstract holder; a subclass supplies the views and implements the rebinding hooks of
 * ViewDataBinding.
 */
public abstract class LiveRoomAudioTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final FrameLayout onlineListLayout;

  @NonNull
  public final RecyclerView onlineList;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView titleText;

  /**
   * The order here is the contract for subclasses. icBack goes to backIcon, layoutOnlineList to
   * onlineListLayout and rvOnline to onlineList, and the three TextViews must follow as collect,
   * online, then title.
   */
  public LiveRoomAudioTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontView icBack, FrameLayout layoutOnlineList, RecyclerView rvOnline,
      TextView tvCollect, TextView tvOnline, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = icBack;
    this.onlineListLayout = layoutOnlineList;
    this.onlineList = rvOnline;
    this.collectText = tvCollect;
    this.onlineText = tvOnline;
    this.titleText = tvTitle;
  }

  @NonNull
  public static LiveRoomAudioTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomAudioTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters; the caller is responsible
    // for adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static LiveRoomAudioTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomAudioTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_titlebar, null, false, component);
  }

  public static LiveRoomAudioTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomAudioTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_room_audio_widget_titlebar.
    return (LiveRoomAudioTitlebarBinding)ViewDataBinding.bind(component, view, R.layout.live_room_audio_widget_titlebar);
  }
}

/*
 * Abstract binding for R.layout.live_room_widget_bottom_menu that hands callers ten views through
 * final fields. The views come in through the constructor from a concrete subclass, which reads
 * them out of the inflated tree. Callers get an instance only through the static inflate or bind
 * methods. Each supplies DataBindingUtil.getDefaultComponent() when no component is given and ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class LiveRoomWidgetBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView icSwitch;

  @NonNull
  public final IconFontView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final FrameLayout layoutSwitch;

  @NonNull
  public final CircularProgressIndicator piSwitch;

  @NonNull
  public final TextView tvChat;

  /**
   * The parameter order is fixed, because the subclass passes views by position. ivGift, ivMenu,
   * ivMessage and ivMic are all ImageViews, so swapping two of them here without changing the
   * subclass would still compile but store the wrong view in each field.
   */
  public LiveRoomWidgetBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView icSwitch, IconFontView ivEmoji, ImageView ivGift, ImageView ivMenu,
      ImageView ivMessage, ImageView ivMic, LinearLayout layoutItem, FrameLayout layoutSwitch,
      CircularProgressIndicator piSwitch, TextView tvChat) {
    // _localFieldCount is passed on unchanged; the subclass below passes 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.icSwitch = icSwitch;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivMenu = ivMenu;
    this.ivMessage = ivMessage;
    this.ivMic = ivMic;
    this.layoutItem = layoutItem;
    this.layoutSwitch = layoutSwitch;
    this.piSwitch = piSwitch;
    this.tvChat = tvChat;
  }

  @NonNull
  public static LiveRoomWidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated without a parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomWidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomWidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_widget_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveRoomWidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes get no LayoutParams, and the caller must attach
    // the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_widget_bottom_menu, null, false, component);
  }

  public static LiveRoomWidgetBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveRoomWidgetBottomMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a view inflated from this layout, so that the library
    // returns this binding type.
    return (LiveRoomWidgetBottomMenuBinding)bind(component, view, R.layout.live_room_widget_bottom_menu);
  }
}

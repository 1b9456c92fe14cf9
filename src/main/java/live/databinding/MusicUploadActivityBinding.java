/*
 * Holds typed references to eleven views of the music upload layout: image views, a no-wifi
 * container, a RecyclerView, a title bar and text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads attach to a
 * view already inflated from that layout; the overloads without a component argument pass
 * DataBindingUtil's default component. The fields are final and set once in the constructor, so
 * they stay fixed for the binding's life.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class MusicUploadActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelPoint;

  @NonNull
  public final ImageView ivWifiLogo;

  @NonNull
  public final ImageView ivWifiLogoAddress;

  @NonNull
  public final LinearLayoutCompat noWifiLayout;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView ipAddressText;

  @NonNull
  public final TextView noWifiDescText;

  @NonNull
  public final TextView uploadListTitleText;

  @NonNull
  public final TextView uploadStepText;

  /**
   * Arguments are stored in the order given, so a caller must pass them in this order; for example
   * the fourth view argument, llNoWifi, becomes noWifiLayout.
   */
  public MusicUploadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelPoint, ImageView ivWifiLogo, ImageView ivWifiLogoAddress,
      LinearLayoutCompat llNoWifi, RecyclerView rvMusic, SuperTitleBar titlebar, TextView tvCopy,
      TextView tvIpAddess, TextView tvNoWifiDesc, TextView tvUploadListTitle, TextView tvUploadStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelPoint = ivLabelPoint;
    this.ivWifiLogo = ivWifiLogo;
    this.ivWifiLogoAddress = ivWifiLogoAddress;
    this.noWifiLayout = llNoWifi;
    this.musicList = rvMusic;
    this.titleBar = titlebar;
    this.copyText = tvCopy;
    this.ipAddressText = tvIpAddess;
    this.noWifiDescText = tvNoWifiDesc;
    this.uploadListTitleText = tvUploadListTitle;
    this.uploadStepText = tvUploadStep;
  }

  @NonNull
  public static MusicUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // parameters and returns the inflated view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicUploadActivityBinding>inflateInternal(inflater, R.layout.live_music_activity_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MusicUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so layout parameters declared on the layout's root are not
    // resolved against any container.
    return ViewDataBinding.<MusicUploadActivityBinding>inflateInternal(inflater, R.layout.live_music_activity_upload, null, false, component);
  }

  public static MusicUploadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicUploadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from live_music_activity_upload.
    return (MusicUploadActivityBinding)bind(component, view, R.layout.live_music_activity_upload);
  }
}

/*
 * Typed view holder for the live_music_item layout, exposing a Lottie animation view, a selection
 * icon and two text views for the music name and artist. The static inflate overloads and bind
 * delegate to the ViewDataBinding runtime with this layout's resource id. Overloads without a
 * component pass DataBindingUtil's default one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.live.R;

public abstract class LiveMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView musicArtist;

  @NonNull
  public final TextView musicName;

  /**
   * Arguments are assigned by position, not by name: ivSelect goes to selectIcon, tvMusicArtist to
   * musicArtist and tvMusicName to musicName. A subclass must therefore pass the views in exactly
   * this order.
   */
  public LiveMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView, ImageView ivSelect, TextView tvMusicArtist,
      TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.selectIcon = ivSelect;
    this.musicArtist = tvMusicArtist;
    this.musicName = tvMusicName;
  }

  @NonNull
  public static LiveMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_music_item, null, false, component);
  }

  @NonNull
  public static LiveMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, a
    // non-null root only supplies the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_music_item, root, attachToRoot, component);
  }

  public static LiveMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveMusicItemBinding) ViewDataBinding.bind(component, view, R.layout.live_music_item);
  }
}

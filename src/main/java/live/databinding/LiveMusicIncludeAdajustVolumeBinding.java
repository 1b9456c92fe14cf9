/*
 * Exposes the three named views of live_music_include_adajust_volume, which are a plain View, a
 * TextView and an AppCompatSeekBar, along with the ways to get a binding for that layout.
 * Inflating goes through ViewDataBinding.inflateInternal and binding an existing tree goes through
 * ViewDataBinding.bind, both keyed by the same layout id. LiveMusicIncludeAdajustVolumeBindingImpl
 * is the concrete subclass shown; it maps views by id into these fields.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveMusicIncludeAdajustVolumeBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatSeekBar volumeSeekbar;

  /**
   * LiveMusicIncludeAdajustVolumeBindingImpl calls this with localFieldCount 0 and views taken
   * from its bindings array. The order line, tvConfirm, volumeSeekbar here must therefore match
   * the casts it performs.
   */
  public LiveMusicIncludeAdajustVolumeBinding(Object component, View root, int localFieldCount,
      View line, TextView tvConfirm, AppCompatSeekBar volumeSeekbar) {
    super(component, root, localFieldCount);
    this.line = line;
    this.tvConfirm = tvConfirm;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Deprecated
  @NonNull
  public static LiveMusicIncludeAdajustVolumeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveMusicIncludeAdajustVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_music_include_adajust_volume, null, false, component);
  }

  public static LiveMusicIncludeAdajustVolumeBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMusicIncludeAdajustVolumeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LiveMusicIncludeAdajustVolumeBinding)ViewDataBinding.bind(component, view, R.layout.live_music_include_adajust_volume);
  }

  @NonNull
  public static LiveMusicIncludeAdajustVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveMusicIncludeAdajustVolumeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view,
    // but the view is not added to it. With true, the view is also added as a child of root.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMusicIncludeAdajustVolumeBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveMusicIncludeAdajustVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_music_include_adajust_volume, root, attachToRoot, component);
  }
}

/*
 * Holds typed references into the live_music_activity_local_list layout: a RecyclerView, a
 * SuperTitleBar and emptyMusicIcon. emptyMusicIcon is itself a MusicEmptyBinding for an included
 * layout rather than a plain view. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The component-free
 * forms supply DataBindingUtil.getDefaultComponent().
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class MusicLocalListActivityBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so its own views are reached through it. The concrete subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final MusicEmptyBinding emptyMusicIcon;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final SuperTitleBar titlebar;

  public MusicLocalListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MusicEmptyBinding emptyMusicIcon, RecyclerView rvMusic, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMusicIcon = emptyMusicIcon;
    this.rvMusic = rvMusic;
    this.titlebar = titlebar;
  }

  @NonNull
  public static MusicLocalListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicLocalListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicLocalListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // Passing a root with attachToRoot false still lets root supply layout parameters while the
     // new view stays detached.
     return (MusicLocalListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_music_activity_local_list, root, attachToRoot, component);

  }

  @NonNull
  @Deprecated
  public static MusicLocalListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     return (MusicLocalListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_music_activity_local_list, null, false, component);

  }

  public static MusicLocalListActivityBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicLocalListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicLocalListActivityBinding) ViewDataBinding.bind(component, view, R.layout.live_music_activity_local_list);

  }
}

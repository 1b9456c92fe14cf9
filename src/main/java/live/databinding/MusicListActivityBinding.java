/*
 * Wraps the live_music_activity_list layout: a RecyclerView for tracks, a title bar, an add-music
 * text view and a nested MusicEmptyBinding for the empty-state part. The static factories either
 * inflate the layout or bind an existing root. ViewDataBinding builds the concrete subclass and
 * passes in the views, including the child binding it created for the nested part. Each overload
 * without a component supplies DataBindingUtil's default component and delegates to the
 * WithComponent form.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class MusicListActivityBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View; its own fields give access to the views of the nested
   * empty-state part.
   */
  @NonNull
  public final MusicEmptyBinding emptyMusicIcon;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView addMusicText;

  /**
   * The constructor stores each argument unchanged, and the local field count goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public MusicListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MusicEmptyBinding emptyMusicIcon, RecyclerView rvMusic, SuperTitleBar titlebar, TextView tvAddMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMusicIcon = emptyMusicIcon;
    this.musicList = rvMusic;
    this.titleBar = titlebar;
    this.addMusicText = tvAddMusic;
  }

  @NonNull
  @Deprecated
  public static MusicListActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so layout params on the root come only from the
    // XML and not from any container.
    return (MusicListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_music_activity_list, null, false, component);
  }

  public static MusicListActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicListActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through this layout id; a view from a different layout gives a binding
    // that fails this cast.
    return (MusicListActivityBinding)ViewDataBinding.bind(component, view, R.layout.live_music_activity_list);
  }

  @NonNull
  public static MusicListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicListActivityBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicListActivityBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends the inflated view its layout params; attachToRoot true also inserts
    // that view into root.
    return (MusicListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_music_activity_list, root, attachToRoot, component);
  }
}

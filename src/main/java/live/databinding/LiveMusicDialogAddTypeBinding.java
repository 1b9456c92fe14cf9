/*
 * Abstract binding for R.layout.live_music_dialog_add_type that exposes three views through final
 * fields. Its inflate and bind overloads fill in the default component from DataBindingUtil when
 * none is passed. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The views themselves arrive through the constructor from a concrete
 * subclass.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveMusicDialogAddTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocalMusic;

  @NonNull
  public final TextView tvUploadMusic;

  /**
   * viewSpace is typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Each view is stored once in a final field. The subclass chooses which inflated view fills
   * which parameter, so its super call must follow this parameter order.
   */
  public LiveMusicDialogAddTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLocalMusic, TextView tvUploadMusic, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocalMusic = tvLocalMusic;
    this.tvUploadMusic = tvUploadMusic;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static LiveMusicDialogAddTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveMusicDialogAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMusicDialogAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_music_dialog_add_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveMusicDialogAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_music_dialog_add_type, null, false, component);
  }

  public static LiveMusicDialogAddTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveMusicDialogAddTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id; the view passed in is expected to be the root
    // of that layout.
    return (LiveMusicDialogAddTypeBinding)bind(component, view, R.layout.live_music_dialog_add_type);
  }
}

/*
 * Abstract binding for app_home_audio_column_item whose fields are set once by the generated
 * subclass constructor. Every inflate overload ends in the four-argument one, which calls
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and bind works the same way for a view that is already
 * inflated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

/**
 * Holds the cover, label, title and play count of app_home_audio_column_item.
 */
public abstract class AudioColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  public AudioColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, TextView tvLabel, TextView tvReadCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvLabel = tvLabel;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static AudioColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static AudioColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which adds a null parent and false, so the root view
    // is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding for the layout id, so the result is the generated
    // implementation typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_home_audio_column_item, root, attachToRoot, component);
  }

  public static AudioColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it wraps a view already inflated from
    // app_home_audio_column_item.
    return (AudioColumnItemBinding) ViewDataBinding.bind(component, view, R.layout.app_home_audio_column_item);
  }
}

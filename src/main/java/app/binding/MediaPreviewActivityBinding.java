/*
 * The static inflate and bind methods create or find the generated binding for
 * other_media_preview_activity through the default binding component and cast it to this abstract
 * type. Callers then reach layoutContent through a field instead of a findViewById lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

/**
 * Binding for other_media_preview_activity. It exposes the container the preview fragment goes in.
 */
public abstract class MediaPreviewActivityBinding extends ViewDataBinding {
  public final FrameLayout layoutContent;

  public MediaPreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  public static MediaPreviewActivityBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // view to a container.
    return inflate(inflater, null, false);
  }

  public static MediaPreviewActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (MediaPreviewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_media_preview_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MediaPreviewActivityBinding bind(View view) {
    // The view must come from other_media_preview_activity; the layout id passed here selects
    // which generated binding is made.
    return (MediaPreviewActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.other_media_preview_activity);
  }
}

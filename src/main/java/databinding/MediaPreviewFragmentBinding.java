/*
 * Holds the two views of the media preview layout, a ViewPager2 and a title bar. It also creates
 * bindings for that layout. The inflate methods build a new view tree from the layout, while bind
 * wraps a view that already exists. Both paths use DataBinding's default component and cast the
 * result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.garrilix.titlebar.SuperTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

/**
 * Binding for other_media_preview_fragment.
 */
public abstract class MediaPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SuperTitleBar titlebar;

  public MediaPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.titlebar = titlebar;
  }

  @NonNull
  public static MediaPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (MediaPreviewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_media_preview_fragment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent, so the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  public static MediaPreviewFragmentBinding bind(@NonNull View view) {
    return (MediaPreviewFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.other_media_preview_fragment);
  }
}

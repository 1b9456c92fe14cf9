/*
 * Abstract data binding for the user_album_activity_preview layout, exposing a FrameLayout content
 * area and two TextViews as final fields. The static inflate and bind helpers resolve the binding
 * through ViewDataBinding with this layout ID. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * AlbumPreviewActivityBinding extends this class and supplies the three views from its mapped view
 * array.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class AlbumPreviewActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetCover;

  /**
   * The three views are assigned once here and the fields are final, so callers can keep
   * references for the binding's lifetime.
   */
  public AlbumPreviewActivityBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContent, TextView tvDelete, TextView tvSetCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvDelete = tvDelete;
    this.tvSetCover = tvSetCover;
  }

  @NonNull
  public static AlbumPreviewActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, without attaching the result.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumPreviewActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AlbumPreviewActivityBaseBinding>inflateInternal(inflater, R.layout.user_album_activity_preview, null, false, bindingComponent);
  }

  @NonNull
  public static AlbumPreviewActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params. With
    // attachToRoot true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumPreviewActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AlbumPreviewActivityBaseBinding>inflateInternal(inflater, R.layout.user_album_activity_preview, root, attachToRoot, bindingComponent);
  }

  public static AlbumPreviewActivityBaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumPreviewActivityBaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must already be the root of a user_album_activity_preview layout. The result is cast to
    // this type.
    return (AlbumPreviewActivityBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_album_activity_preview);
  }
}

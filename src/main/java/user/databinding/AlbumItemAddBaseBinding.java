/*
 * Abstract data binding for the user_album_item_add layout, holding that layout's single ImageView
 * as a final field set once in the constructor. Every static helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one, so there is one real code path per operation.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class AlbumItemAddBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The caller has already located the ImageView. The component, root and local field count pass
   * straight to ViewDataBinding.
   */
  public AlbumItemAddBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static AlbumItemAddBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. It inflates with no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumItemAddBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated view detached, and LayoutInflater
    // does not apply the root element's layout_ attributes.
    return ViewDataBinding.<AlbumItemAddBaseBinding>inflateInternal(inflater, R.layout.user_album_item_add, null, false, bindingComponent);
  }

  @NonNull
  public static AlbumItemAddBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumItemAddBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AlbumItemAddBaseBinding>inflateInternal(inflater, R.layout.user_album_item_add, root, attachToRoot, bindingComponent);
  }

  public static AlbumItemAddBaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumItemAddBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of a user_album_item_add inflation. The returned binding is cast to
    // this abstract type.
    return (AlbumItemAddBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_album_item_add);
  }
}

/*
 * Binding base for the app_home_official_room layout that holds no view fields, only static
 * factories. These either bind an existing root or inflate the layout, default to
 * DataBindingUtil's default component, and cast whatever binding the library maps to that layout
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

public abstract class HomeOfficialRoomBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding unchanged. With no views to store, a subclass supplies
   * only the component, the root and the count of observed fields.
   */
  public HomeOfficialRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static HomeOfficialRoomBinding bindLayout(@NonNull View view) {
    return bindLayoutWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOfficialRoomBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only while the library maps this layout id to a subclass of this type.
    return (HomeOfficialRoomBinding)bind(bindingComponent, view, R.layout.app_home_official_room);
  }

  @NonNull
  public static HomeOfficialRoomBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeOfficialRoomBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent to resolve layout parameters; the three-argument variant
    // below lets the caller supply one.
    return (HomeOfficialRoomBinding)inflateInternal(inflater, R.layout.app_home_official_room, null, false, bindingComponent);
  }

  @NonNull
  public static HomeOfficialRoomBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeOfficialRoomBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeOfficialRoomBinding)inflateInternal(inflater, R.layout.app_home_official_room, root, attachToRoot, bindingComponent);
  }
}

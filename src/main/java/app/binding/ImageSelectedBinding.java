/*
 * Wraps the other_fragment_image_selected layout, whose one exposed view is a RecyclerView, and
 * offers static factories to inflate that layout or bind an existing view of it. The factories
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with this layout's ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.other.R;

public abstract class ImageSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the RecyclerView exactly as passed; the subclass supplies it after mapping the layout.
   */
  public ImageSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageSelectedBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageSelectedBinding>inflateInternal(inflater, R.layout.other_fragment_image_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageSelectedBinding>inflateInternal(inflater, R.layout.other_fragment_image_selected, null, false, component);
  }

  @Deprecated
  public static ImageSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID resolving to an ImageSelectedBinding subtype.
    return (ImageSelectedBinding)bind(component, view, R.layout.other_fragment_image_selected);
  }
}

/*
 * Holds typed references to the four views of the moment_floating_window_view layout, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * When no component is given, the overload uses DataBindingUtil's default component. A concrete
 * subclass supplies the views through the constructor.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FloatingWindowViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout floatingParent;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout backgroundView;

  /**
   * The parameters keep their view-id names (ivAvatar, tvName, vBg) but are stored under renamed
   * fields. Position alone decides the wiring, so swapping the two ConstraintLayout arguments
   * would still compile and attach the wrong views.
   */
  public FloatingWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout floatingParent, ImageView ivAvatar, TextView tvName,
      ConstraintLayout vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingParent = floatingParent;
    this.avatarImage = ivAvatar;
    this.nameText = tvName;
    this.backgroundView = vBg;
  }

  @Deprecated
  @NonNull
  public static FloatingWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and the caller
    // must add getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_floating_window_view, null, false, bindingComponent);
  }

  public static FloatingWindowViewBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like bind(view, null) whenever no default has been
    // set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingWindowViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the library returns the binding it maps to this layout id for the given
    // view.
    return (FloatingWindowViewBinding)bind(bindingComponent, view, com.lannonex.moment.R.layout.moment_floating_window_view);
  }

  @NonNull
  public static FloatingWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatingWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root at once; when false, root
    // still supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatingWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_floating_window_view, root, attachToRoot, bindingComponent);
  }
}

/*
 * Gives typed access to the six views of the load-more layout: four state containers and two text
 * views. It also offers static factories that inflate or bind that layout. The fields are final
 * and set once in the constructor from views a subclass looked up. The factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class AbstractLoadMoreBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout completeView;

  @NonNull
  public final FrameLayout endView;

  @NonNull
  public final LinearLayout failView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView promptText;

  /**
   * Parameter order matters. Subclasses pass views by position, so the two FrameLayouts, or the
   * two LinearLayouts, could be swapped without a compile error.
   */
  public AbstractLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout completeView, FrameLayout endView, LinearLayout failView,
        LinearLayout loadingView, TextView loadingText, TextView promptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeView = completeView;
    this.endView = endView;
    this.failView = failView;
    this.loadingView = loadingView;
    this.loadingText = loadingText;
    this.promptText = promptText;
  }


  @NonNull
  public static AbstractLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AbstractLoadMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_view_load_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root is returned detached.
    return (AbstractLoadMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_view_load_more, null, false, component);
  }

  @NonNull
  public static AbstractLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AbstractLoadMoreBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (AbstractLoadMoreBinding) ViewDataBinding.bind(component, view, R.layout.base_view_load_more);
  }
}

/*
 * Gives typed access to the single TextView in base_popup_comment_operation and the static ways to
 * create that binding. The inflate variants build the layout through
 * ViewDataBinding.inflateInternal, and the bind variants attach to a view already inflated from
 * it. Each shorter overload fills in DataBindingUtil's default component, and plain inflate also
 * passes a null parent and false for attaching. Every result is cast to this abstract type, so the
 * layout must map to a subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class CommentOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDel;

  /**
   * A subclass passes in the view it found in the layout, and the field is final, so it stays
   * fixed for the binding's lifetime.
   */
  public CommentOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDel = tvDel;
  }

  @Deprecated
  @NonNull
  public static CommentOperationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return (CommentOperationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_popup_comment_operation, null, false, component);
  }

  public static CommentOperationBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentOperationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommentOperationBinding)ViewDataBinding.bind(component, view, R.layout.base_popup_comment_operation);
  }

  @NonNull
  public static CommentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentOperationBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentOperationBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentOperationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_popup_comment_operation, root, attachToRoot, component);
  }
}

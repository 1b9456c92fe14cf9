/*
 * Exposes the copy text, the delete text and the divider view from the base_copy_delete_dialog
 * layout as final fields. It also provides static ways to inflate that layout or bind an existing
 * view of it. The default-component variants forward to the deprecated component-taking ones,
 * which cast the result of ViewDataBinding.inflateInternal or bind to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class CopyDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final View divider;

  /**
   * Argument order decides the mapping: tvCopy, tvDelete and vLine fill copyText, deleteText and
   * divider.
   */
  public CopyDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy, TextView tvDelete, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyText = tvCopy;
    this.deleteText = tvDelete;
    this.divider = vLine;
  }

  @NonNull
  @Deprecated
  public static CopyDeleteDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CopyDeleteDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_copy_delete_dialog, null, false, component);
  }

  public static CopyDeleteDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopyDeleteDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CopyDeleteDialogBinding) ViewDataBinding.bind(component, view, R.layout.base_copy_delete_dialog);
  }

  @NonNull
  public static CopyDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with DataBindingUtil's default component. With a non-null root and attachToRoot true,
   * the layout is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static CopyDeleteDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyDeleteDialogBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CopyDeleteDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_copy_delete_dialog, root, attachToRoot, component);
  }
}

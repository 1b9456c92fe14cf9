/*
 * Exposes the four rows of the moment_operation_fragment_dialog layout as public final fields:
 * three CustomMenuItem rows and one TextView. Static factories either inflate the layout or bind a
 * view already inflated from it. The short overloads add DataBindingUtil.getDefaultComponent and
 * forward to the component-taking ones, which end in ViewDataBinding.inflateInternal or the
 * inherited bind.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;
import com.lannonex.widget.CustomMenuItem;

public abstract class MomentOperationFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomMenuItem itemBlock;

  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final CustomMenuItem itemDelete;

  @NonNull
  public final CustomMenuItem itemReport;

  /**
   * Parameters come in the order itemBlock, itemCancel, itemDelete, itemReport, which is not the
   * slot order used by the Impl, so both lists must be read together when rows change.
   */
  public MomentOperationFragmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMenuItem itemBlock, TextView itemCancel,
      CustomMenuItem itemDelete, CustomMenuItem itemReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBlock = itemBlock;
    this.itemCancel = itemCancel;
    this.itemDelete = itemDelete;
    this.itemReport = itemReport;
  }

  @NonNull
  @Deprecated
  public static MomentOperationFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the dialog root unattached, since no parent is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_operation_fragment_dialog, null, false, component);
  }

  public static MomentOperationFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentOperationFragmentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library pick the implementation for
    // moment_operation_fragment_dialog, and the result is cast to this abstract type.
    return (MomentOperationFragmentDialogBinding) bind(component, view, R.layout.moment_operation_fragment_dialog);
  }

  @NonNull
  public static MomentOperationFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentOperationFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent, but the returned binding
    // always wraps the dialog's own root, not parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentOperationFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_operation_fragment_dialog, parent, attachToParent, component);
  }
}

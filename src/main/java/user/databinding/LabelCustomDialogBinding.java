/*
 * Typed view holder for the user_label_custom_dialog layout that gives access to a ClearEditText,
 * an IconFontView and three TextViews. Instances are made by the static inflate overloads, which
 * build the views from the layout, or by bind over an existing root. The overloads with no
 * component argument forward DataBindingUtil's default component to the deprecated ones, and every
 * path ends in ViewDataBinding.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.ClearEditText;
import com.lannonex.widget.IconFontView;

public abstract class LabelCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final IconFontView icClear;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matters: etContent, icClear, tvAdd, tvCancel, tvTitle.
   * LabelCustomDialogBindingImpl fills them from fixed slots in its bindings array.
   */
  public LabelCustomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etContent, IconFontView icClear, TextView tvAdd,
      TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.icClear = icClear;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LabelCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return LabelCustomDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_label_custom_dialog, null, false, component);
  }

  @NonNull
  public static LabelCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater apply the layout root's params from that parent even when
    // attachToRoot is false.
    return LabelCustomDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_label_custom_dialog, root, attachToRoot, component);
  }

  public static LabelCustomDialogBinding bind(@NonNull View view) {
    return LabelCustomDialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_label_custom_dialog for this cast to hold.
    return (LabelCustomDialogBinding)ViewDataBinding.bind(component, view, R.layout.user_label_custom_dialog);
  }
}

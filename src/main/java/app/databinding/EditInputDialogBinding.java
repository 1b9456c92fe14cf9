/*
 * Gives typed access to the text field of the base_dialog_edit_input layout and to the nested
 * binding of its included title bar, so callers reach the cancel, save and title views through
 * titlebar. Every inflate and bind overload resolves to that one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class EditInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  /**
   * A whole child binding rather than a view. The subclass registers it as a contained binding, so
   * its title updates run inside this binding's passes.
   */
  @NonNull
  public final EditDialogTitlebarBinding titlebar;

  /**
   * The subclass passes one observed field here, the included title bar.
   */
  public EditInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditDialogTitlebarBinding layoutTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = etContent;
    this.titlebar = layoutTitlebar;
  }

  @NonNull
  public static EditInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, with attachToRoot true, also receives the inflated view as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditInputDialogBinding>inflateInternal(inflater, R.layout.base_dialog_edit_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditInputDialogBinding>inflateInternal(inflater, R.layout.base_dialog_edit_input, null, false, component);
  }

  public static EditInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from base_dialog_edit_input, whose layout id selects this binding
    // class.
    return (EditInputDialogBinding)bind(component, view, R.layout.base_dialog_edit_input);
  }
}

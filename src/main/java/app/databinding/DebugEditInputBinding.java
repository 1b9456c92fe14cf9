/*
 * Declares the typed binding for the base_debug_dialog_edit_input layout. It exposes one EditText
 * and, as layoutTitlebar, the nested EditDialogTitlebarBinding of an included title-bar layout
 * rather than a view. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given they use DataBindingUtil's default component, and they cast the outcome to this
 * abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class DebugEditInputBinding extends ViewDataBinding {
  /**
   * The subclass takes it from slot 2 of its bindings array.
   */
  @NonNull
  public final EditText etContent;

  /**
   * A binding object, not a view: its views are reached through its own fields. Its rebinds are
   * driven from the subclass's executeBindings.
   */
  @NonNull
  public final EditDialogTitlebarBinding layoutTitlebar;

  /**
   * The subclass passes 1 for _localFieldCount, the one observed slot, which is used for
   * layoutTitlebar.
   */
  public DebugEditInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditDialogTitlebarBinding layoutTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutTitlebar = layoutTitlebar;
  }

  @NonNull
  public static DebugEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches getRoot() where
    // it is needed.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebugEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DebugEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the library maps this layout id to a binding of another type.
    return (DebugEditInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_debug_dialog_edit_input, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DebugEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DebugEditInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_debug_dialog_edit_input, null, false, component);
  }

  public static DebugEditInputBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DebugEditInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DebugEditInputBinding)ViewDataBinding.bind(component, view, R.layout.base_debug_dialog_edit_input);
  }
}

/*
 * Gives typed access to the two text buttons, the divider view and the action row of the
 * base_include_dialog_button layout. That access comes either from inflating the layout or from
 * wrapping a view already inflated from it. Every inflate overload ends in inflateInternal and
 * both bind overloads end in ViewDataBinding.bind, each with the same layout id, so the concrete
 * subclass fills the four final fields once, in its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class DialogButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * The base constructor runs first to tie the binding to its root. DialogButtonBindingImpl passes
   * the root LinearLayout as layoutAction and zero observed fields.
   */
  public DialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseCommonDialogNegativeButton, TextView baseCommonDialogPositiveButton,
      View baseCommonDialogVerticalLine, LinearLayout layoutAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = baseCommonDialogNegativeButton;
    this.positiveButton = baseCommonDialogPositiveButton;
    this.verticalLine = baseCommonDialogVerticalLine;
    this.layoutAction = layoutAction;
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component set through DataBindingUtil, which is null when none was
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogButtonBinding>inflateInternal(inflater, R.layout.base_include_dialog_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogButtonBinding>inflateInternal(inflater, R.layout.base_include_dialog_button, null, false, component);
  }

  public static DialogButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from base_include_dialog_button, whose layout id selects this
    // binding class.
    return (DialogButtonBinding)bind(component, view, R.layout.base_include_dialog_button);
  }
}

/*
 * Exposes the three views of the time picker dialog layout as typed fields and offers static
 * factories that inflate or bind that layout. The constructor only stores views that a subclass
 * has already looked up. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and casts the binding that call returns to this
 * type.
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
import com.lannonex.base.ui.picker.dhm.DHMTimePickerView;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class AbstractDhmTimePickerDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final DHMTimePickerView timePicker;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView submitButton;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount is passed to
   * ViewDataBinding unchanged and sets how many observable fields it tracks.
   */
  public AbstractDhmTimePickerDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DHMTimePickerView timePicker, SuperTitleBar titleBar,
        TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.titleBar = titleBar;
    this.submitButton = submitButton;
  }


  @NonNull
  public static AbstractDhmTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this overload behaves like the
    // four-argument one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractDhmTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AbstractDhmTimePickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_time_picker_dialog_d_h_m, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractDhmTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root takes no layout params from a container and is never
    // attached; the caller must add it to a hierarchy.
    return (AbstractDhmTimePickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_time_picker_dialog_d_h_m, null, false, component);
  }

  @NonNull
  public static AbstractDhmTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AbstractDhmTimePickerDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractDhmTimePickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of this layout. The binding found or created
    // for it is cast to this type.
    return (AbstractDhmTimePickerDialogBinding) ViewDataBinding.bind(component, view, R.layout.base_time_picker_dialog_d_h_m);
  }
}

/*
 * Holds the six text views of the gender selection dialog layout and the static factories that
 * create a binding for it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result, so the concrete class registered
 * for the layout must extend this one. The default-component methods (inflate, inflateAttach,
 * bind) supply DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated
 * overloads.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class GenderDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are all TextViews in alphabetical order of field name, so a caller that passes
   * them in another order still compiles but assigns them to the wrong fields.
   */
  public GenderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvFemale, TextView tvHint, TextView tvMale, TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvHint = tvHint;
    this.tvMale = tvMale;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static GenderDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller decides where the returned root goes.
    return (GenderDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_details_modify_dialog_gender, null, false, component);
  }

  public static GenderDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenderDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GenderDialogBinding)ViewDataBinding.bind(component, view, R.layout.user_details_modify_dialog_gender);
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenderDialogBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenderDialogBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the views to be added to it.
    return (GenderDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_details_modify_dialog_gender, root, attachToRoot, component);
  }
}

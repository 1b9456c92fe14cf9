/*
 * Gives typed access to the cancel, save and title text views of the
 * base_include_edit_dialog_titlebar layout and carries one bindable value, the title text. The
 * concrete subclass implements setTitleText by storing mTitleText, marking it dirty and scheduling
 * a rebind that writes it into titleView. getTitleText returns the stored value, which can be
 * ahead of what the view shows until that pass runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class EditDialogTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveButton;

  /**
   * Holds the last value given to setTitleText; it reaches titleView only when the next bind pass
   * runs.
   */
  @Bindable
  public String mTitleText;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter names follow the layout ids while the fields use their own names; the subclass
   * passes slot 2 as tvCancel, slot 3 as tvSave and slot 1 as tvTitle.
   */
  public EditDialogTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = tvCancel;
    this.saveButton = tvSave;
    this.titleView = tvTitle;
  }

  /**
   * Implementations must also mark the value dirty and request a rebind, or titleView keeps the
   * old text.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static EditDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, with attachToRoot true, also receives the inflated view as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditDialogTitlebarBinding>inflateInternal(inflater, R.layout.base_include_edit_dialog_titlebar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditDialogTitlebarBinding>inflateInternal(inflater, R.layout.base_include_edit_dialog_titlebar, null, false, component);
  }

  public static EditDialogTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDialogTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from base_include_edit_dialog_titlebar, whose layout id selects
    // this binding class.
    return (EditDialogTitlebarBinding)bind(component, view, R.layout.base_include_edit_dialog_titlebar);
  }
}

/*
 * Gives typed access to a menu of six CustomMenuItem entries and a cancel TextView from the
 * user_details_operation_dialog layout, and builds instances of itself from that layout. The
 * inflate variants add DataBindingUtil's default component and call
 * ViewDataBinding.inflateInternal with the layout id. bind goes through bindWithComponent to
 * ViewDataBinding.bind for a view that already exists. A subclass sets every field once in the
 * constructor.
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
import com.lannonex.widget.CustomMenuItem;

public abstract class UserDetailsOperationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final CustomMenuItem itemName;

  @NonNull
  public final CustomMenuItem itemPullBlack;

  @NonNull
  public final CustomMenuItem itemReport;

  @NonNull
  public final CustomMenuItem itemUnfollow;

  @NonNull
  public final CustomMenuItem itemUserBasic;

  @NonNull
  public final CustomMenuItem itemUserManager;

  /**
   * Six consecutive parameters are CustomMenuItem, so their order matters. It is alphabetical by
   * field name, and callers must follow it because a swap still compiles.
   */
  public UserDetailsOperationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCancel, CustomMenuItem itemName,
      CustomMenuItem itemPullBlack, CustomMenuItem itemReport, CustomMenuItem itemUnfollow,
      CustomMenuItem itemUserBasic, CustomMenuItem itemUserManager) {
    // _localFieldCount is passed to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemName = itemName;
    this.itemPullBlack = itemPullBlack;
    this.itemReport = itemReport;
    this.itemUnfollow = itemUnfollow;
    this.itemUserBasic = itemUserBasic;
    this.itemUserManager = itemUserManager;
  }

  @Deprecated
  @NonNull
  public static UserDetailsOperationDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, leaving it to the caller to
    // place getRoot() in the dialog.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_operation_dialog, null, false, component);
  }

  public static UserDetailsOperationDialogBinding bind(@NonNull View view) {
    // Uses the default component so callers do not have to pick one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsOperationDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes the view came from
    // user_details_operation_dialog.
    return (UserDetailsOperationDialogBinding)bind(component, view, R.layout.user_details_operation_dialog);
  }

  @NonNull
  public static UserDetailsOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsOperationDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the view to root. With false, root only supplies
    // layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsOperationDialogBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the caller's root and attach flag straight to LayoutInflater through inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_operation_dialog, root, attachToRoot, component);
  }
}

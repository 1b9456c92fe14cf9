/*
 * Holds the views of base_double_item_dialog, which are a ConstraintLayout Group, three TextViews
 * and a plain View, together with the static inflate and bind factories. A subclass built from the
 * layout supplies the views through the constructor, and the fields keep them for callers. The
 * short factory overloads add DataBindingUtil's default component and forward to the
 * component-taking ones, which call ViewDataBinding. The returned binding is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class DoubleItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final Group albumGroup;

  @NonNull
  public final TextView tvAlbums;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vLine;

  /**
   * The alubmGroup argument is stored in albumGroup. Three arguments share the TextView type, so
   * passing them out of order would still compile but would wire the wrong views.
   */
  public DoubleItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group alubmGroup, TextView tvAlbums, TextView tvCancel, TextView tvSave, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumGroup = alubmGroup;
    this.tvAlbums = tvAlbums;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.vLine = vLine;
  }

  @Deprecated
  @NonNull
  public static DoubleItemDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return (DoubleItemDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_double_item_dialog, null, false, component);
  }

  public static DoubleItemDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubleItemDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DoubleItemDialogBinding)ViewDataBinding.bind(component, view, R.layout.base_double_item_dialog);
  }

  @NonNull
  public static DoubleItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoubleItemDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoubleItemDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged, so the inflated root can take
    // layout params from that parent.
    return (DoubleItemDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_double_item_dialog, root, attachToRoot, component);
  }
}

/*
 * Exposes the six views of the other_upgrade_dialog layout as final fields: three TextViews for
 * title, version and content, a close IconFontView, a ProgressBar and an update TextView. Static
 * factories inflate the layout or bind an existing view of it. The short forms pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;
import com.lannonex.widget.IconFontView;

public abstract class UpgradeDialogBinding extends ViewDataBinding {
  /**
   * btnUpdate is a TextView, not a Button, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView btnUpdate;

  /**
   * An IconFontView from the lannonex widget package, not an ImageView.
   */
  @NonNull
  public final IconFontView icClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each view exactly as passed, with no null checks. Parameters run in alphabetical field
   * order, so views of the same TextView type must be passed in that order.
   */
  public UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdate, IconFontView icClose, ProgressBar progressBar, TextView tvContent,
      TextView tvTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.icClose = icClose;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot true, the inflated tree joins root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UpgradeDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from other_upgrade_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns its binding typed as
    // UpgradeDialogBinding.
    return ViewDataBinding.<UpgradeDialogBinding>inflateInternal(inflater, R.layout.other_upgrade_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradeDialogBinding>inflateInternal(inflater, R.layout.other_upgrade_dialog, null, false, component);
  }

  @Deprecated
  public static UpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID resolving to an UpgradeDialogBinding subtype.
    return (UpgradeDialogBinding)bind(component, view, R.layout.other_upgrade_dialog);
  }
}

/*
 * Gives typed access to base_dialog_share, which has a ConstraintLayout, a back ImageView, a
 * RecyclerView for share types and a title TextView. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal or bind a view already built from it. Each shorter overload adds
 * DataBindingUtil's default component, and plain inflate also passes a null parent and false for
 * attaching. The cast on each result expects the layout to map to a subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * The dialog's list of share types; any adapter and layout manager are set outside this class.
   */
  @NonNull
  public final RecyclerView rvShareType;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the four views in this order; clShare may be the layout's root, as in the
   * subclass.
   */
  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShare, ImageView ivBack, RecyclerView rvShareType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShare = clShare;
    this.ivBack = ivBack;
    this.rvShareType = rvShareType;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is neither attached nor given layout params from a container.
    return (ShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_share, null, false, component);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ShareDialogBinding)ViewDataBinding.bind(component, view, R.layout.base_dialog_share);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Sends the caller's parent and attach flag unchanged to inflateInternal, together with the
    // component.
    return (ShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_share, root, attachToRoot, component);
  }
}

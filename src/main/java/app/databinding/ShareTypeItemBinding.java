/*
 * Gives typed access to base_item_share_type, which has a ConstraintLayout, an ImageView and a
 * TextView, and is used for one entry in a list of share types. Static factories inflate the
 * layout through ViewDataBinding.inflateInternal or bind an existing view from it. Each shorter
 * overload adds DataBindingUtil's default component and forwards to a component-taking method. The
 * result is cast to this abstract type.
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

import com.lannonex.base.R;

public abstract class ShareTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * A subclass provides the three views in field order; the finals keep them for the binding's
   * lifetime.
   */
  public ShareTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShare, ImageView ivType, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShare = clShare;
    this.ivType = ivType;
    this.tvTypeName = tvTypeName;
  }

  @Deprecated
  @NonNull
  public static ShareTypeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item's root has no container layout params until a list or
    // caller attaches it.
    return (ShareTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_share_type, null, false, component);
  }

  public static ShareTypeItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareTypeItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ShareTypeItemBinding)ViewDataBinding.bind(component, view, R.layout.base_item_share_type);
  }

  @NonNull
  public static ShareTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareTypeItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareTypeItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout params
    // without being added to it, which is the usual way list items are inflated.
    return (ShareTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_share_type, root, attachToRoot, component);
  }
}

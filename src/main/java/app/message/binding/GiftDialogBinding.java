/*
 * Typed view handle for the message_gift_dialog layout, exposing its included gift body as a
 * nested binding. Every static factory ends in one of two library calls: inflateInternal builds a
 * new view tree, and ViewDataBinding.bind wraps a tree that already exists. The overloads without
 * a component parameter pass DataBindingUtil's default component.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.GiftDialogBodyBinding;
import com.lannonex.message.R;

public abstract class GiftDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final GiftDialogBodyBinding layoutBody;

  /**
   * Subclasses supply the body binding already resolved; the root view and local field count go
   * straight to ViewDataBinding.
   */
  public GiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftDialogBodyBinding layoutBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBody = layoutBody;
  }

  @Deprecated
  @NonNull
  public static GiftDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The view is inflated with no parent and no attachment, so the caller must add the returned
    // root to a hierarchy itself.
    return (GiftDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_gift_dialog, null, false, _bindingComponent);
  }

  public static GiftDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GiftDialogBinding)ViewDataBinding.bind(_bindingComponent,view, R.layout.message_gift_dialog);
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent supplies layout params; with attachToRoot true, the view is
    // added to root straight away.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GiftDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_gift_dialog, root, attachToRoot, _bindingComponent);
  }
}

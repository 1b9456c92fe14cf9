package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.R;

/**
 * Binding for the base_gift_dialog_popup_gift_count layout, exposing its single RecyclerView.
 * Instances come only from the static inflate and bind methods.
 */
public abstract class GiftCountPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public GiftCountPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GiftCountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftCountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GiftCountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only for this layout id; another layout's binding would throw
    // ClassCastException here.
    return (GiftCountPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_gift_dialog_popup_gift_count, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GiftCountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without parent layout params until the
    // caller attaches it.
    return (GiftCountPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_gift_dialog_popup_gift_count, null, false, component);
  }

  public static GiftCountPopupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GiftCountPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout, or the returned binding will not match the cast.
    return (GiftCountPopupBinding)ViewDataBinding.bind(component, view, R.layout.base_gift_dialog_popup_gift_count);
  }
}

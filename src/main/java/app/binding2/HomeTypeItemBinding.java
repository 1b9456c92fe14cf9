/*
 * Holds typed references to five views of the home type item layout, namely a ShapeableImageView,
 * a ConstraintLayout, two TextViews and a plain View, plus static factories that create or attach
 * the binding. The inflate overloads narrow to the four-argument form, which calls
 * ViewDataBinding.inflateInternal with R.layout.app_home_type_item. The bind overloads wrap an
 * existing view tree instead. Overloads that take no component get
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.fenbevo.R;

public abstract class HomeTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvSubtitle;

  public HomeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon, ConstraintLayout layoutRoot, TextView tvLabel, View divider,
      TextView tvSubtitle) {
    // The references come from the concrete binding's view lookup. This constructor only forwards
    // component, root and observable-field count, then keeps the views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.tvLabel = tvLabel;
    this.divider = divider;
    this.tvSubtitle = tvSubtitle;
  }

  @Deprecated
  @NonNull
  public static HomeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place binding.getRoot()
    // itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static HomeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving root with attachToRoot false still lets the inflater apply root's layout params
    // without adding the view. Passing true adds it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here, so the layout resource is named only here and in the
    // bind call below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_home_type_item, root, attachToRoot, component);
  }

  public static HomeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an app_home_type_item layout, because the
    // layout id tells ViewDataBinding.bind which binding to build.
    return (HomeTypeItemBinding) ViewDataBinding.bind(component, view, R.layout.app_home_type_item);
  }
}

/*
 * Exposes the five views of the region dialog layout as typed fields: a text field, an image, a
 * list, a status view and a cancel label. An instance comes either from an inflate overload, which
 * builds the layout, or from bind, which wraps a view already built from it. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants, so all routes share one layout id and one creation path through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.other.R;
import com.lannonex.widget.ClearEditText;
import com.garrilix.status.SuperStatusView;

public abstract class RegionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText keyEditText;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TextView cancelText;

  /**
   * Stores the views the subclass resolved and performs no lookups itself, so a wrong argument
   * order would put the wrong view in a field.
   */
  public RegionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etKey, ImageView ivSearch, RecyclerView recyclerView, SuperStatusView statusView,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyEditText = etKey;
    this.searchImage = ivSearch;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.cancelText = tvCancel;
  }

  @NonNull
  public static RegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_region_dialog, null, false, component);
  }

  @NonNull
  public static RegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, this behaves like the two-argument overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_region_dialog, root, attachToRoot, component);
  }

  public static RegionDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the region dialog layout.
    return (RegionDialogBinding)ViewDataBinding.bind(component, view, R.layout.other_region_dialog);
  }
}

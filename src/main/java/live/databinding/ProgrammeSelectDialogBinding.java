/*
 * Describes the programme selection dialog layout through four typed fields: a confirm label, a
 * list, a refresh container and a title bar. inflate creates a fresh tree from the layout
 * resource, and bind wraps an existing one. Each short overload supplies the default binding
 * component to its deprecated counterpart. ProgrammeSelectDialogBindingImpl resolves the views and
 * passes them up.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ProgrammeSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * The order of arguments must match the subclass, which passes slots 4, 3, 2 and 1 for
   * confirmButton, recyclerView, refreshLayout and titleBar.
   */
  public ProgrammeSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, RecyclerView recyclerView, RefreshLayout refreshLayout,
      SuperTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ProgrammeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving root lets the inflater apply the parent's layout parameters; attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgrammeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ProgrammeSelectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_programme_dialog_programme_select, root, attachToRoot, component);
  }

  @NonNull
  public static ProgrammeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgrammeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached.
    return (ProgrammeSelectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_programme_dialog_programme_select, null, false, component);
  }

  public static ProgrammeSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgrammeSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout resource and casts it.
    return (ProgrammeSelectDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_programme_dialog_programme_select);
  }
}

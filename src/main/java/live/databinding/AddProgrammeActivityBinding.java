/*
 * Holds typed references to the views of the add-programme activity layout and offers static
 * factories that create them. The inflate overloads build the view tree from the layout resource
 * through ViewDataBinding.inflateInternal, while the bind overloads attach to a tree that is
 * already inflated. The overloads without a component argument delegate with DataBindingUtil's
 * default component. A concrete subclass finds the views and passes them to the constructor, which
 * stores them in final fields.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;
import com.lannonex.widget.CustomMenuItem;
import com.garrilix.status.SuperStatusView;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class AddProgrammeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomMenuItem programmePreview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final CustomMenuItem selectProgrammeItem;

  @NonNull
  public final CustomMenuItem selectTimeItem;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * Called by a concrete subclass with views it has already found; each is stored once, so the
   * references stay fixed for the binding's lifetime.
   */
  public AddProgrammeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonLayout, TextView confirmButton, ConstraintLayout constraint,
      CustomMenuItem programmePreview, RecyclerView recyclerView, RefreshLayout refreshLayout,
      CustomMenuItem selectProgramme, CustomMenuItem selectTime, SuperStatusView statusView,
      SuperTitleBar titlebar) {
    // The third argument is the number of observable local fields the subclass will track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraint;
    this.programmePreview = programmePreview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectProgrammeItem = selectProgramme;
    this.selectTimeItem = selectTime;
    this.statusView = statusView;
    this.titleBar = titlebar;
  }

  @NonNull
  public static AddProgrammeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddProgrammeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only because the data binding runtime maps this layout resource to a subclass
    // of this type.
    return (AddProgrammeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_add_programme, root, attachToRoot, component);
  }

  @NonNull
  public static AddProgrammeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddProgrammeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddProgrammeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_add_programme, null, false, component);
  }

  public static AddProgrammeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddProgrammeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the runtime looks up the binding class
    // from the given layout resource.
    return (AddProgrammeActivityBinding) ViewDataBinding.bind(component, view, R.layout.live_activity_add_programme);
  }
}

/*
 * Names the four views of the stranger-message screen: a RecyclerView, the refresh container
 * around the list, a status view and the title bar. The inflate overloads create the
 * message_activity_stranger_message layout. The bind overloads wrap a view already inflated from
 * it. Each short overload adds DataBindingUtil.getDefaultComponent() and calls a deprecated form,
 * which hands the layout id to the library's inflateInternal or bind. Once the constructor has
 * assigned the fields they cannot change, so callers may hold them for the binding's whole life.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;
import com.garrilix.status.SuperStatusView;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ActivityStrangerMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views are
   * passed in alphabetical field order.
   */
  public ActivityStrangerMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout,
      SuperStatusView statusView, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titlebar = titlebar;
  }

  /**
   * Delegates with the default component and no parent, so the root comes back unattached.
   */
  @NonNull
  public static ActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component is allowed here, as the parameter annotation shows.
    return ViewDataBinding.<ActivityStrangerMessageBinding>inflateInternal(inflater, R.layout.message_activity_stranger_message, null, false, component);
  }

  /**
   * If attachToRoot is true, root has to be non-null for LayoutInflater to attach the view.
   */
  @NonNull
  public static ActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call fixes the return type, so no cast is needed at the call site.
    return ViewDataBinding.<ActivityStrangerMessageBinding>inflateInternal(inflater, R.layout.message_activity_stranger_message, root, attachToRoot, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating a new one.
   */
  public static ActivityStrangerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrangerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to a concrete binding, and the result is cast to this type.
    return (ActivityStrangerMessageBinding)bind(component, view, R.layout.message_activity_stranger_message);
  }
}

/*
 * Gives typed access to the two views of the moment list layout, a list and the refresh wrapper
 * around it. Static overloads either inflate the layout or bind an existing view of it. Each
 * shorter overload fills in a null parent, no attaching or the default component and forwards to a
 * fuller one, ending in inflateInternal or the base bind keyed by this layout's id. Both view
 * fields are final and are set once.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.moment.R;

public abstract class MomentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * recyclerView comes before refreshLayout, and the caller must pass the views in that order.
   */
  public MomentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  @NonNull
  public static MomentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: no parent is used and nothing is attached.
    return ViewDataBinding.<MomentListFragmentBinding>inflateInternal(inflater, R.layout.moment_list_fragment, null, false, component);
  }

  public static MomentListFragmentBinding bind(@NonNull View view) {
    // The default component may be null; binding still proceeds with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type to this binding.
    return (MomentListFragmentBinding)bind(component, view, R.layout.moment_list_fragment);
  }

  @NonNull
  public static MomentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentListFragmentBinding>inflateInternal(inflater, R.layout.moment_list_fragment, root, attachToRoot, component);
  }
}

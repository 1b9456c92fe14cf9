/*
 * Gives typed access to the four views of the user moment list layout and offers static ways to
 * create that access, either by inflating the layout or by binding a view that is already
 * inflated. Each shorter overload fills in what it lacks: no parent, no attaching, or the default
 * binding component. Every path ends in inflateInternal or the base bind with this layout's
 * resource id, which return the binding for it. The view fields are final and are set once in the
 * constructor, so they keep pointing at the views found when the binding was made.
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
import com.lannonex.widget.NestedLinearLayout;
import com.garrilix.status.SuperStatusView;

public abstract class FragmentUserMomentListBinding extends ViewDataBinding {
  @NonNull
  public final NestedLinearLayout layoutStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperStatusView statusView;

  /**
   * The views arrive already found by the caller, so the constructor only stores them;
   * _localFieldCount goes to the base class, which sizes its observer slots by it.
   */
  public FragmentUserMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedLinearLayout layoutStatus, RecyclerView recyclerView, RefreshLayout refreshLayout,
      SuperStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStatus = layoutStatus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Deprecated
  @NonNull
  public static FragmentUserMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params apply and the
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentUserMomentListBinding>inflateInternal(inflater, R.layout.moment_fragment_user_moment_list, null, false, component);
  }

  public static FragmentUserMomentListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using whatever default component
    // DataBindingUtil holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMomentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type; the
    // layout id tells it which layout the view is expected to come from.
    return (FragmentUserMomentListBinding)bind(component, view, R.layout.moment_fragment_user_moment_list);
  }

  @NonNull
  public static FragmentUserMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserMomentListBinding>inflateInternal(inflater, R.layout.moment_fragment_user_moment_list, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the three views of the like details layout: a status container, a list and
 * a status view. Static inflate and bind overloads reduce to two paths, inflateInternal and the
 * base bind, both keyed by this layout's resource id. The shorter overloads supply a null parent,
 * no attaching or the default component, as each one lacks. The views are stored once in the
 * constructor in final fields.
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

import com.lannonex.moment.R;
import com.lannonex.widget.NestedLinearLayout;
import com.garrilix.status.SuperStatusView;

public abstract class LikeDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedLinearLayout layoutStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperStatusView statusView;

  /**
   * The argument order (layoutStatus, recyclerView, statusView) is the contract with the concrete
   * subclass, which casts its array entries in that same order.
   */
  public LikeDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedLinearLayout layoutStatus, RecyclerView recyclerView, SuperStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStatus = layoutStatus;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Deprecated
  @NonNull
  public static LikeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view is returned detached and without a
    // parent's layout params.
    return ViewDataBinding.<LikeDetailsFragmentBinding>inflateInternal(inflater, R.layout.moment_like_details_fragment, null, false, component);
  }

  public static LikeDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type; the layout id names the layout the view must come
    // from.
    return (LikeDetailsFragmentBinding)bind(component, view, R.layout.moment_like_details_fragment);
  }

  @NonNull
  public static LikeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null to receive the view; when it is false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikeDetailsFragmentBinding>inflateInternal(inflater, R.layout.moment_like_details_fragment, root, attachToRoot, component);
  }
}

/*
 * Holds the RefreshLayout and RecyclerView of the user_index_back_pack_fragment layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * public overloads supply DataBindingUtil's default component and delegate to the deprecated
 * component overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. UserBackPackFragmentBindingImpl locates the two views and passes them
 * to the constructor.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.user.R;

public abstract class UserBackPackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  public UserBackPackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Reaches the component overload below, so the layout is inflated with a null parent and is not
   * attached; the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static UserBackPackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root, as LayoutInflater does.
   */
  @NonNull
  public static UserBackPackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBackPackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBackPackFragmentBinding>inflateInternal(inflater, R.layout.user_index_back_pack_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBackPackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBackPackFragmentBinding>inflateInternal(inflater, R.layout.user_index_back_pack_fragment, null, false, component);
  }

  public static UserBackPackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBackPackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBackPackFragmentBinding)bind(component, view, R.layout.user_index_back_pack_fragment);
  }
}

/*
 * Holds the title bar, ClearEditText, search ImageView, RefreshLayout and RecyclerView of the
 * user_black_list_activity layout, and offers static factories that inflate that layout or wrap a
 * view already inflated from it. Each public inflate or bind overload fills in DataBindingUtil's
 * default component and delegates to a deprecated overload that takes a component. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * UserBlackListActivityBindingImpl locates the five views and passes them to the constructor.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.user.R;
import com.lannonex.widget.ClearEditText;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class UserBlackListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, so a subclass must pass each view in exactly this position, with etContent first.
   */
  public UserBlackListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etContent, ImageView ivSearch, RecyclerView recyclerView,
      RefreshLayout refreshLayout, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @NonNull
  public static UserBlackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBlackListActivityBinding>inflateInternal(inflater, R.layout.user_black_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<UserBlackListActivityBinding>inflateInternal(inflater, R.layout.user_black_list_activity, null, false, component);
  }

  public static UserBlackListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBlackListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBlackListActivityBinding)bind(component, view, R.layout.user_black_list_activity);
  }
}

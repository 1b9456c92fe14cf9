/*
 * Gives typed access to the title bar, refresh layout and RecyclerView of the user_album_activity
 * layout, and builds instances of itself from that layout. Every inflate variant fills in
 * DataBindingUtil's default component and ends in ViewDataBinding.inflateInternal with the layout
 * id. The bind variants go through bindWithComponent to ViewDataBinding.bind for a view that is
 * already inflated. A subclass supplies the view references once, through the constructor, and
 * they cannot change afterwards.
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
import com.garrilix.titlebar.SuperTitleBar;

public abstract class UserAlbumActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * Subclasses pass the layout root and the views they found in it. _localFieldCount goes to
   * ViewDataBinding unchanged as the number of observed fields.
   */
  public UserAlbumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @Deprecated
  @NonNull
  public static UserAlbumActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout unattached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_album_activity, null, false, component);
  }

  public static UserAlbumActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAlbumActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view. The cast assumes
    // the view was inflated from user_album_activity.
    return (UserAlbumActivityBinding)bind(component, view, R.layout.user_album_activity);
  }

  @NonNull
  public static UserAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAlbumActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root. With false, root only
    // supplies layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAlbumActivityBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_album_activity, root, attachToRoot, component);
  }
}

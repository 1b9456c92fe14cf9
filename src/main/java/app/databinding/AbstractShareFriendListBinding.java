/*
 * Exposes the refresh wrapper and friend list of the share friend list layout as typed fields,
 * with static helpers to inflate that layout or bind an existing view to it. The constructor
 * stores what a subclass hands it. Every helper ends in a ViewDataBinding call with the one layout
 * id, and uses the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.base.R;

public abstract class AbstractShareFriendListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView friendList;

  /**
   * Only two views are kept here. The layout root is not a field of this class, so a subclass that
   * needs it stores it itself.
   */
  public AbstractShareFriendListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RefreshLayout refreshLayout, RecyclerView friendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.friendList = friendList;
  }


  @NonNull
  public static AbstractShareFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractShareFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AbstractShareFriendListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_share_friend_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractShareFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AbstractShareFriendListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_share_friend_list, null, false, component);
  }

  @NonNull
  public static AbstractShareFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AbstractShareFriendListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractShareFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding data binding maps to this view and layout id.
    return (AbstractShareFriendListBinding) ViewDataBinding.bind(component, view, R.layout.base_fragment_share_friend_list);
  }
}

/*
 * Gives typed access to the avatar image and the nickname text of the base_item_share_friend
 * layout. It gets them either by inflating that layout or by wrapping a view already inflated from
 * it. The class binds no data and only exposes the two views, which its concrete subclass assigns
 * once at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.base.R;

public abstract class ShareFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  /**
   * Assigns the two final fields once, after the base constructor links the binding to _root.
   */
  public ShareFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
    this.nicknameText = tvNickname;
  }

  @NonNull
  public static ShareFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null when none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, with attachToRoot true, also receives the inflated view as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareFriendItemBinding>inflateInternal(inflater, R.layout.base_item_share_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root are dropped.
    return ViewDataBinding.<ShareFriendItemBinding>inflateInternal(inflater, R.layout.base_item_share_friend, null, false, component);
  }

  public static ShareFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from base_item_share_friend, whose layout id selects this binding
    // class.
    return (ShareFriendItemBinding)bind(component, view, R.layout.base_item_share_friend);
  }
}

/*
 * Keeps typed references to the views of the base_fragment_share_to_friend layout: a title, back
 * and search icons, a search field, tabs, a friend pager, and the ConstraintLayout that holds
 * them. Static methods inflate the layout or bind an existing view. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannonex.base.R;
import com.lannonex.widget.ClearEditText;

public abstract class ShareToFriendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager friendPager;

  /**
   * The containing layout arrives as clShare and is stored in shareLayout, so it is reached
   * through a field of this class. Argument order decides which of the two ImageView parameters
   * becomes backIcon and which becomes searchIcon.
   */
  public ShareToFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShare, ClearEditText etSearch, ImageView ivBack, ImageView ivSearch,
      TabLayout tabLayout, TextView tvTitle, ViewPager vpFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLayout = clShare;
    this.searchEdit = etSearch;
    this.backIcon = ivBack;
    this.searchIcon = ivSearch;
    this.tabs = tabLayout;
    this.titleText = tvTitle;
    this.friendPager = vpFriend;
  }

  @NonNull
  @Deprecated
  public static ShareToFriendBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShareToFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_share_to_friend, null, false, component);
  }

  public static ShareToFriendBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareToFriendBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ShareToFriendBinding) ViewDataBinding.bind(component, view, R.layout.base_fragment_share_to_friend);
  }

  @NonNull
  public static ShareToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with DataBindingUtil's default component. With a non-null root and attachToRoot
   * false, root only provides layout parameters.
   */
  @NonNull
  public static ShareToFriendBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareToFriendBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareToFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_share_to_friend, root, attachToRoot, component);
  }
}

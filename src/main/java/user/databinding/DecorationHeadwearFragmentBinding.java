/*
 * Typed view holder for the user_decoration_headwear_fragment layout that holds five views: an
 * AvatarView, a ConstraintLayout, a ShapeableImageView, a RefreshLayout and a RecyclerView. The
 * static inflate overloads create the view tree, and bind wraps a tree that already exists. The
 * short overloads add DataBindingUtil's default component and call the deprecated ones, which end
 * in ViewDataBinding.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.user.R;

public abstract class DecorationHeadwearFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Each argument must already be the matching view from the layout.
   * DecorationHeadwearFragmentBindingImpl passes them in after mapBindings has found them by id.
   */
  public DecorationHeadwearFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ConstraintLayout clAvatar,
      ShapeableImageView ivBackground, RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clAvatar = clAvatar;
    this.ivBackground = ivBackground;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DecorationHeadwearFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DecorationHeadwearFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DecorationHeadwearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the layout root's own params
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_decoration_headwear_fragment, null, false, component);
  }

  @NonNull
  public static DecorationHeadwearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given here, the inflater uses it to build the root's layout params even if
    // attachToRoot is false.
    return DecorationHeadwearFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DecorationHeadwearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_decoration_headwear_fragment, root, attachToRoot, component);
  }

  public static DecorationHeadwearFragmentBinding bind(@NonNull View view) {
    return DecorationHeadwearFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationHeadwearFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of user_decoration_headwear_fragment, and the binding returned
    // for that layout id is cast to this type.
    return (DecorationHeadwearFragmentBinding)ViewDataBinding.bind(component, view, R.layout.user_decoration_headwear_fragment);
  }
}

/*
 * Exposes the attention list screen's RecyclerView, RefreshLayout and SuperTitleBar as public
 * final fields. The binding is built either by inflating R.layout.user_activity_attention_list or
 * by binding an existing view tree of that layout. Calls with no component get
 * DataBindingUtil.getDefaultComponent() before reaching the overload that takes one, so the layout
 * id is fixed in just two places.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.user.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class AbstractAttentionListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * The view parameters come in the order recyclerView, refreshLayout, titlebar, and a subclass
   * must pass the views it found in that order. AttentionListBinding pulls them from bindings[2],
   * [1] and [3] to fit it.
   */
  public AbstractAttentionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout,
      SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @Deprecated
  @NonNull
  public static AbstractAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_attention_list, null, false, component);
  }

  public static AbstractAttentionListBinding bind(@NonNull View view) {
    // Meant for a view inflated from user_activity_attention_list. The cast in the two-argument
    // overload assumes the binding returned for that layout id is this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractAttentionListBinding)bind(component, view, R.layout.user_activity_attention_list);
  }

  @NonNull
  public static AbstractAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, and the returned binding still
    // describes the inflated layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_attention_list, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to the five views of the user_decoration_bubble_fragment layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload without a component argument fills in DataBindingUtil's
 * default component and delegates to the deprecated overload with the same shape. That overload
 * does the real work through ViewDataBinding and casts the result to this type.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.user.R;

public abstract class DecorationBubbleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ConstraintLayout layoutDisplay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * Callers pass views already resolved from the inflated tree, so every field is final and set
   * exactly once here; _localFieldCount goes to the base class, which sizes its tracking of
   * observed fields by it.
   */
  public DecorationBubbleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBubble, ConstraintLayout layoutDisplay,
      RecyclerView recyclerView, RefreshLayout refreshLayout, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBubble = ivBubble;
    this.layoutDisplay = layoutDisplay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DecorationBubbleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DecorationBubbleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // parent and is not added to any view group; the caller has to attach it.
    return (DecorationBubbleFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_decoration_bubble_fragment, null, false, component);
  }

  @NonNull
  public static DecorationBubbleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DecorationBubbleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new tree is added to root; with attachToRoot
    // false, root only supplies layout params for the returned root view.
    return (DecorationBubbleFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_decoration_bubble_fragment, root, attachToRoot, component);
  }

  public static DecorationBubbleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to bind to.
   * @param bindingComponent The binding component to use.
   * @return The bound instance.
   */
  @Deprecated
  public static DecorationBubbleFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from user_decoration_bubble_fragment, because the cast assumes the
    // binding the library resolves for that layout is of this type.
    return (DecorationBubbleFragmentBinding)bind(bindingComponent, view, R.layout.user_decoration_bubble_fragment);
  }
}

/*
 * Abstract view handle for the message_index_fragment layout: a title bar with a title text and
 * three image views, plus a FrameLayout content area. Subclass constructors pass in the six views
 * already resolved and cast, and the base stores them as final fields. Static factories build the
 * binding either by inflating through inflateInternal or by wrapping an existing view with
 * ViewDataBinding.bind, both keyed to the same layout resource. Each overload without a component
 * forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;

public abstract class MessageIndexFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivFriend;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final FrameLayout layoutContent;
  @NonNull
  public final ConstraintLayout layoutTitlebar;
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order by field name, not by slot, and subclasses must pass
   * their casts in exactly this order.
   */
  public MessageIndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFriend, ImageView ivMore, ImageView ivSearch, FrameLayout layoutContent,
      ConstraintLayout layoutTitlebar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFriend = ivFriend;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.layoutContent = layoutContent;
    this.layoutTitlebar = layoutTitlebar;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static MessageIndexFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The result has no parent, so its root's layout params stay unset until it is added to a
    // container.
    return (MessageIndexFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_index_fragment, null, false, _bindingComponent);
  }

  public static MessageIndexFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageIndexFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view tree already inflated from message_index_fragment instead of creating one.
    return (MessageIndexFragmentBinding)ViewDataBinding.bind(_bindingComponent,view, R.layout.message_index_fragment);
  }

  @NonNull
  public static MessageIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageIndexFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets root supply layout params without adding
    // the view to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageIndexFragmentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (MessageIndexFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_index_fragment, root, attachToRoot, _bindingComponent);
  }
}

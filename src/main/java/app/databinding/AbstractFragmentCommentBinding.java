/*
 * Holds typed references to the comment fragment layout and provides static ways to inflate that
 * layout or bind an existing view tree to it. The references are an outer container, a refresh
 * wrapper and the comment list. Each overload narrows to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one fixed layout id, and fills in the default component where the
 * caller gives none.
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
import com.lannonex.widget.NestedLinearLayout;

public abstract class AbstractFragmentCommentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final NestedLinearLayout container;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Only assigns the three views; looking them up is the subclass's job. For this layout the
   * subclass passes the root view as container.
   */
  public AbstractFragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedLinearLayout container, RefreshLayout refreshLayout, RecyclerView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.commentList = commentList;
  }


  @NonNull
  public static AbstractFragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AbstractFragmentCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AbstractFragmentCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_comment, null, false, component);
  }

  @NonNull
  public static AbstractFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AbstractFragmentCommentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractFragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, expected to be this layout's root, and casts the binding to
    // this type.
    return (AbstractFragmentCommentBinding) ViewDataBinding.bind(component, view, R.layout.base_fragment_comment);
  }
}

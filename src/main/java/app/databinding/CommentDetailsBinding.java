/*
 * Holds direct, non-null references to the views of the comment-details layout, so callers can
 * reach them without findViewById. It also offers static entry points that either inflate that
 * layout or wrap a view that already holds it. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.base_activity_comment_details, and the result is cast to this type. The fields are
 * final and set once in the constructor, so a binding keeps pointing at the views of the one
 * layout instance it was built for.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.base.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class CommentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout commentSortLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final View header;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView sortHot;

  @NonNull
  public final TextView sortNew;

  @NonNull
  public final TextView sortRecommend;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  /**
   * Stores each passed view in its field after the base constructor records the binding component,
   * root view and local field count. Parameter and field names differ (etComment becomes
   * commentInput, view becomes divider, viewBottom becomes bottomDivider), so argument order, not
   * names, decides which view lands in which field.
   */
  public CommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clCommentSort, CoordinatorLayout coordinatorLayout,
      TextView etComment, View headerView, ConstraintLayout llBottom, RefreshLayout refreshLayout,
      RecyclerView rvComment, SuperTitleBar titlebar, Toolbar toolbar, TextView tvSend,
      TextView tvSortHot, TextView tvSortNew, TextView tvSortRecommend, TextView tvTotalCount,
      View view, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBarLayout;
    this.commentSortLayout = clCommentSort;
    this.coordinator = coordinatorLayout;
    this.commentInput = etComment;
    this.header = headerView;
    this.bottomLayout = llBottom;
    this.refresh = refreshLayout;
    this.commentList = rvComment;
    this.titleBar = titlebar;
    this.toolbar = toolbar;
    this.sendText = tvSend;
    this.sortHot = tvSortHot;
    this.sortNew = tvSortNew;
    this.sortRecommend = tvSortRecommend;
    this.totalCount = tvTotalCount;
    this.divider = view;
    this.bottomDivider = viewBottom;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout parameters from a parent until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static CommentDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_comment_details, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated layout, using DataBindingUtil's default
   * component; nothing new is inflated.
   */
  public static CommentDetailsBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommentDetailsBinding) ViewDataBinding.bind(component, view, R.layout.base_activity_comment_details);
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static CommentDetailsBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailsBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_comment_details, root, attachToRoot, component);
  }
}

/*
 * Holds the three TextViews of the moment_user_detail_list_header_view layout (comment, like and
 * publish) and static factories that inflate or bind it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.moment_user_detail_list_header_view. Overloads with no component use
 * DataBindingUtil.getDefaultComponent().
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public abstract class MomentUserDetailListHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView myCommentText;

  @NonNull
  public final TextView myLikeText;

  @NonNull
  public final TextView myPublishText;

  /**
   * Receives views MomentUserDetailListHeaderViewBindingImpl has already located; it passes 0 as
   * _localFieldCount.
   */
  public MomentUserDetailListHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView myCommentText, TextView myLikeText, TextView myPublishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCommentText = myCommentText;
    this.myLikeText = myLikeText;
    this.myPublishText = myPublishText;
  }

  @Deprecated
  @NonNull
  public static MomentUserDetailListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the header is returned detached and its root
    // layout_ attributes get no LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_user_detail_list_header_view, null, false, component);
  }

  public static MomentUserDetailListHeaderViewBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentUserDetailListHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from moment_user_detail_list_header_view; the
    // result is cast to this type.
    return (MomentUserDetailListHeaderViewBinding)ViewDataBinding.bind(component, view, R.layout.moment_user_detail_list_header_view);
  }

  @NonNull
  public static MomentUserDetailListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentUserDetailListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent with attachToRoot false to get LayoutParams from it without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentUserDetailListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_user_detail_list_header_view, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to a TopicInfoView, an IconFontView and a TextView in the
 * moment_view_topic_info_read_more layout, plus factories to inflate that layout or bind an
 * existing view of it. The three-argument inflate attaches to a parent on request, the
 * one-argument form returns an unattached root, and bind wraps a view already inflated from this
 * layout.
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
import com.lannonex.moment.widget.topic.TopicInfoView;
import com.lannonex.widget.IconFontView;

public abstract class MomentViewTopicInfoReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final TopicInfoView info;

  @NonNull
  public final IconFontView ivArrow;

  @NonNull
  public final TextView tvMore;

  /**
   * Receives the views already cast by the Impl; a ClassCastException there means the layout no
   * longer matches these types.
   */
  public MomentViewTopicInfoReadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopicInfoView info, IconFontView ivArrow, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.ivArrow = ivArrow;
    this.tvMore = tvMore;
  }

  @NonNull
  @Deprecated
  public static MomentViewTopicInfoReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned unattached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_view_topic_info_read_more, null, false, component);
  }

  public static MomentViewTopicInfoReadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentViewTopicInfoReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation for moment_view_topic_info_read_more before the
    // cast to this type.
    return (MomentViewTopicInfoReadMoreBinding) bind(component, view, R.layout.moment_view_topic_info_read_more);
  }

  @NonNull
  public static MomentViewTopicInfoReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentViewTopicInfoReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, normally null, and forwards to the deprecated overload that
    // takes it explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentViewTopicInfoReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_view_topic_info_read_more, parent, attachToParent, component);
  }
}

/*
 * Holds typed references to three views of the moment_list_item_topic_square layout, along with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or the inherited bind. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent and forward to the ones
 * that take it.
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

public abstract class MomentListItemPritaDexBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TopicInfoView topicView;

  @NonNull
  public final TextView tvDesc;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * MomentListItemPritaDexBindingImpl passes 0 because it observes nothing.
   */
  public MomentListItemPritaDexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TopicInfoView topicView, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.topicView = topicView;
    this.tvDesc = tvDesc;
  }

  @NonNull
  @Deprecated
  public static MomentListItemPritaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the item root unattached, so no parent
    // layout params are resolved; the ViewGroup overload lets a list container supply them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_list_item_topic_square, null, false, component);
  }

  public static MomentListItemPritaDexBinding bind(@NonNull View view) {
    // The default component stays null unless one was installed with
    // DataBindingUtil.setDefaultComponent, so this usually binds with a null component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentListItemPritaDexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which implementation to build; the cast holds only for a
    // view inflated from moment_list_item_topic_square.
    return (MomentListItemPritaDexBinding) bind(component, view, R.layout.moment_list_item_topic_square);
  }

  @NonNull
  public static MomentListItemPritaDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentListItemPritaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentListItemPritaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_list_item_topic_square, parent, attachToParent, component);
  }
}

/*
 * Gives typed access to the single view of the topic module item layout, a TopicInfoView. Static
 * overloads inflate the layout or bind an existing view of it, filling in a null parent, no
 * attaching or the default component, and end in inflateInternal or the base bind keyed by this
 * layout's id. The view reference is stored once in a final field.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;
import com.lannonex.moment.widget.topic.TopicInfoView;

public abstract class TopicModuleItemBinding extends ViewDataBinding {
  @NonNull
  public final TopicInfoView topicInfoView;

  /**
   * The argument is named topicView but is stored in topicInfoView.
   */
  public TopicModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicInfoView topicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicInfoView = topicView;
  }

  @Deprecated
  @NonNull
  public static TopicModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached, with no parent's layout params.
    return ViewDataBinding.<TopicModuleItemBinding>inflateInternal(inflater, R.layout.moment_view_item_topic_module_list, null, false, component);
  }

  public static TopicModuleItemBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicModuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type; the layout id names the layout the view must come
    // from.
    return (TopicModuleItemBinding)bind(component, view, R.layout.moment_view_item_topic_module_list);
  }

  @NonNull
  public static TopicModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicModuleItemBinding>inflateInternal(inflater, R.layout.moment_view_item_topic_module_list, root, attachToRoot, component);
  }
}

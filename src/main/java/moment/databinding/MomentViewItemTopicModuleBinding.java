/*
 * Holds the single RecyclerView of the moment_view_item_topic_module layout and static factories
 * that inflate that layout or bind an existing tree from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.moment_view_item_topic_module, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.moment.R;

public abstract class MomentViewItemTopicModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topicList;

  /**
   * Stores the RecyclerView a subclass located by id; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public MomentViewItemTopicModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicList = topicList;
  }

  @Deprecated
  @NonNull
  public static MomentViewItemTopicModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree whose root layout_ attributes have
    // no LayoutParams yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_view_item_topic_module, null, false, component);
  }

  public static MomentViewItemTopicModuleBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentViewItemTopicModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a tree inflated from moment_view_item_topic_module and casts the result
    // to this type.
    return (MomentViewItemTopicModuleBinding)ViewDataBinding.bind(component, view, R.layout.moment_view_item_topic_module);
  }

  @NonNull
  public static MomentViewItemTopicModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentViewItemTopicModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView item, pass the parent with attachToRoot false so LayoutParams come from
    // it without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentViewItemTopicModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; true adds the new tree to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_view_item_topic_module, root, attachToRoot, component);
  }
}

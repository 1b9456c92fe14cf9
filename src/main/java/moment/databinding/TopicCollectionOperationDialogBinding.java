/*
 * Abstract binding for the moment_topic_collection_operation_dialog_fragment layout, holding its
 * two TextView items. Instances come from inflating the layout or from binding an already inflated
 * root view. Overloads without a component supply the library default and forward to the
 * component-taking forms, which name the layout resource. The constructor only stores the two
 * views.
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

public abstract class TopicCollectionOperationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final TextView itemUnfollow;

  public TopicCollectionOperationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCancel, TextView itemUnfollow) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemUnfollow = itemUnfollow;
  }

  @NonNull
  public static TopicCollectionOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicCollectionOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicCollectionOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type registered for that
    // resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_topic_collection_operation_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopicCollectionOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_topic_collection_operation_dialog_fragment, null, false, component);
  }

  public static TopicCollectionOperationDialogBinding bind(@NonNull View view) {
    // Uses the library default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicCollectionOperationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, so the lookup yields this type.
    return (TopicCollectionOperationDialogBinding)bind(component, view, R.layout.moment_topic_collection_operation_dialog_fragment);
  }
}

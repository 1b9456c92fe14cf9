/*
 * Holds the three TextView items of the moment_topic_details_operation_dialog_fragment layout:
 * binding room, cancel and unfollow. Static factories either inflate that layout, optionally under
 * a parent, or bind an existing view. All of them route to ViewDataBinding with this one layout
 * id, and the default component is used when none is given. A subclass hands over the views.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TopicOperationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBindingRoom;

  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final TextView itemUnfollow;

  /**
   * All three parameters are TextViews, so only position tells them apart. Passing them out of
   * order still compiles but wires the wrong items.
   */
  public TopicOperationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBindingRoom, TextView itemCancel, TextView itemUnfollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBindingRoom = itemBindingRoom;
    this.itemCancel = itemCancel;
    this.itemUnfollow = itemUnfollow;
  }

  @Deprecated
  @NonNull
  public static TopicOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_topic_details_operation_dialog_fragment, null, false, bindingComponent);
  }

  public static TopicOperationDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicOperationDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding the library maps to this layout id for view, cast to this class.
    return (TopicOperationDialogBinding)bind(bindingComponent, view, com.lannonex.moment.R.layout.moment_topic_details_operation_dialog_fragment);
  }

  @NonNull
  public static TopicOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both parented overloads reach inflateInternal here with the same layout id.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_topic_details_operation_dialog_fragment, root, attachToRoot, bindingComponent);
  }
}

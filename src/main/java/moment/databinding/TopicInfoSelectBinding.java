/*
 * Holds typed references to the views of the moment_view_topic_info_select layout, which other
 * bindings can embed as an include. The static inflate and bind methods pass that layout id to
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, which supplies the views to the
 * constructor for storage in final fields.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;
import com.lannonex.widget.IconFontView;

public abstract class TopicInfoSelectBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView removeIcon;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final IconFontView topicLabelIcon;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Stores each of the six views in its field by parameter position, so a subclass must keep this
   * order.
   */
  public TopicInfoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView icRemove, ImageView ivHot, ImageView ivNew, IconFontView ivTopicLabel,
      LinearLayout llState, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeIcon = icRemove;
    this.hotImage = ivHot;
    this.newImage = ivNew;
    this.topicLabelIcon = ivTopicLabel;
    this.stateLayout = llState;
    this.nameText = tvName;
  }

  /**
   * Detached inflate: no parent, no attachment, and the root element's layout params are left
   * unresolved.
   */
  @Deprecated
  @NonNull
  public static TopicInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicInfoSelectBinding>inflateInternal(inflater, R.layout.moment_view_topic_info_select, null, false, component);
  }

  /**
   * Expects the root view of this layout and uses the default DataBindingComponent.
   */
  public static TopicInfoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicInfoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicInfoSelectBinding)bind(component, view, R.layout.moment_view_topic_info_select);
  }

  @NonNull
  public static TopicInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent given, the root's layout params are applied; attachToRoot controls whether it is
   * added.
   */
  @NonNull
  public static TopicInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id.
    return ViewDataBinding.<TopicInfoSelectBinding>inflateInternal(inflater, R.layout.moment_view_topic_info_select, root, attachToRoot, component);
  }
}

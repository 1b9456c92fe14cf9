/*
 * Exposes the RecyclerView and title TextView of the moment_topic_details_room_panel layout.
 * Static factories inflate that layout, with or without a parent, or bind a view already built
 * from it. Overloads lacking a component pass DataBindingUtil's default component, and a subclass
 * provides the located views to the constructor.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicDetailsRoomPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * tvTitle is stored as titleText. The list view comes first, so a subclass must pass its views
   * in that order.
   */
  public TopicDetailsRoomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = tvTitle;
  }

  @Deprecated
  @NonNull
  public static TopicDetailsRoomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attachToRoot produce a detached tree that the caller must place into
    // a container.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_topic_details_room_panel, null, false, bindingComponent);
  }

  public static TopicDetailsRoomPanelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailsRoomPanelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (TopicDetailsRoomPanelBinding)bind(bindingComponent, view, com.lannonex.moment.R.layout.moment_topic_details_room_panel);
  }

  @NonNull
  public static TopicDetailsRoomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicDetailsRoomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicDetailsRoomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The shared path for the parented inflate overloads, using the one layout id this class
    // covers.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_topic_details_room_panel, root, attachToRoot, bindingComponent);
  }
}

/*
 * Provides the FrameLayout and RecyclerView of the live_room_user_operation_popup layout as
 * fields, created through static inflate or bind overloads. Each overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and delegates. The deprecated component-taking
 * forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast
 * the result to this type.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;

public abstract class RoomUserOperationPopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutOperation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps both views as given; _localFieldCount is handed to the base class unchanged.
   */
  public RoomUserOperationPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutOperation, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOperation = layoutOperation;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RoomUserOperationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the popup content detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomUserOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomUserOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // The cast holds because this layout id maps to a binding of this type.
     return (RoomUserOperationPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_user_operation_popup, root, attachToRoot, component);

  }

  @NonNull
  @Deprecated
  public static RoomUserOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     return (RoomUserOperationPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_user_operation_popup, null, false, component);

  }

  public static RoomUserOperationPopupBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomUserOperationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomUserOperationPopupBinding) ViewDataBinding.bind(component, view, R.layout.live_room_user_operation_popup);

  }
}

/*
 * Wraps R.layout.live_room_item_user_operation, whose only exposed view is a single TextView, with
 * static factories that inflate the layout or bind an existing view from it.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

/**
 * Abstract; a subclass supplies the TextView through the constructor.
 */
public abstract class LiveRoomUserOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView operationText;

  /**
   * tvOperation is the only view argument and is stored as operationText.
   */
  public LiveRoomUserOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationText = tvOperation;
  }

  @NonNull
  public static LiveRoomUserOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomUserOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view detached, although a non-null root still supplies its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_item_user_operation, root, attachToRoot, component);
  }

  @NonNull
  public static LiveRoomUserOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomUserOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_item_user_operation, null, false, component);
  }

  public static LiveRoomUserOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomUserOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a live_room_item_user_operation layout, because the result is
    // cast.
    return (LiveRoomUserOperationBinding)ViewDataBinding.bind(component, view, R.layout.live_room_item_user_operation);
  }
}

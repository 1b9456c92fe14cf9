/*
 * Gives typed access to the single ImageView of the live_room_item_gift layout and the static ways
 * to obtain the binding. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, both with that layout id. The component-free forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class RoomItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  /**
   * Stores the ImageView as given; _localFieldCount goes to the base class.
   */
  public RoomItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
  }

  @NonNull
  public static RoomItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // With attachToRoot true the new view is added to root. The cast assumes the binding for this
     // layout id is of this type.
     return (RoomItemGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_item_gift, root, attachToRoot, component);

  }

  @NonNull
  @Deprecated
  public static RoomItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     return (RoomItemGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_item_gift, null, false, component);

  }

  public static RoomItemGiftBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomItemGiftBinding) ViewDataBinding.bind(component, view, R.layout.live_room_item_gift);

  }
}

/*
 * Gives typed access to the views of the standard floating gift item layout, including a
 * constraint Barrier, a combo view and a background View. The static inflate methods create a new
 * tree from the layout, and the bind methods wrap one that already exists. All of them funnel into
 * the two deprecated overloads that take an explicit binding component. The constructor only
 * stores the views that a concrete subclass has found.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.live.ui.room.base.float_gift.base.FloatGiftComboView;

public abstract class FloatGiftItemStandardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier giftIconBarrier;

  @NonNull
  public final FloatGiftComboView comboView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final View background;

  /**
   * Fields follow the constructor's argument order: barrierGiftIconStart becomes giftIconBarrier
   * and vBackground becomes background.
   */
  public FloatGiftItemStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierGiftIconStart, FloatGiftComboView comboView, ImageView ivAvatar, ImageView ivGift,
      TextView tvReceiverName, TextView tvSenderName, View vBackground) {
    // Passes the root view and the observable field count up, so the base class can manage
    // rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIconBarrier = barrierGiftIconStart;
    this.comboView = comboView;
    this.avatarImage = ivAvatar;
    this.giftImage = ivGift;
    this.receiverName = tvReceiverName;
    this.senderName = tvSenderName;
    this.background = vBackground;
  }

  @NonNull
  public static FloatGiftItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil holds at call time and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatGiftItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FloatGiftItemStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_float_gift_item_standard, root, attachToRoot, component);
  }

  @NonNull
  public static FloatGiftItemStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatGiftItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the three-argument form but with no parent, so the item view is not attached
    // anywhere.
    return (FloatGiftItemStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_float_gift_item_standard, null, false, component);
  }

  public static FloatGiftItemStandardBinding bind(@NonNull View view) {
    // Wraps an item view that was inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatGiftItemStandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatGiftItemStandardBinding) ViewDataBinding.bind(component, view, R.layout.live_room_float_gift_item_standard);
  }
}

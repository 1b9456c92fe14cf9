/*
 * Exposes two text views of the live_room_message_operate_popup layout and the static factories
 * that inflate it or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the overloads
 * without a component pass DataBindingUtil's default component.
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
 * Abstract: the factories return a concrete subclass that resolves the two views and passes them
 * up.
 */
public abstract class RoomMessageOperatePopupBinding extends ViewDataBinding {

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView giftText;

    /**
     * Parameter names differ from the fields: tvCopy is stored in copyText and tvGift in giftText,
     * so a subclass must pass the copy view first.
     */
    public RoomMessageOperatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCopy, TextView tvGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyText = tvCopy;
        this.giftText = tvGift;
    }

    @Deprecated
    @NonNull
    public static RoomMessageOperatePopupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Parentless, unattached inflation; the caller places the returned view.
        return ViewDataBinding.<RoomMessageOperatePopupBinding>inflateInternal(inflater, R.layout.live_room_message_operate_popup, null, false, component);
    }

    public static RoomMessageOperatePopupBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomMessageOperatePopupBinding bindWithComponent(@NonNull View view,
                                                                   @Nullable Object component) {
        // Throws ClassCastException when the view was bound as another binding type; a null result
        // passes through.
        return (RoomMessageOperatePopupBinding)bind(component, view, R.layout.live_room_message_operate_popup);
    }

    @NonNull
    public static RoomMessageOperatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same standalone result as inflateWithComponent, with the default component filled in.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomMessageOperatePopupBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the popup tree is added under root; with a null root the flag is
        // ignored.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomMessageOperatePopupBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RoomMessageOperatePopupBinding>inflateInternal(inflater, R.layout.live_room_message_operate_popup, root, attachToRoot, component);
    }
}

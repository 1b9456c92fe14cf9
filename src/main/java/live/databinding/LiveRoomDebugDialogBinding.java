/*
 * Gives typed access to the live_room_debug_dialog layout: a SuperTitleBar and three
 * CustomMenuItem rows. Static factories inflate the layout or bind a view already inflated from
 * it. Each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.live_room_debug_dialog and casts the result to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveRoomDebugDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lannonex.widget.CustomMenuItem cmiDebugSignalling;
    @NonNull
    public final com.lannonex.widget.CustomMenuItem cmiRtmMessage;
    @NonNull
    public final com.lannonex.widget.CustomMenuItem cmiTheme;
    @NonNull
    public final com.garrilix.titlebar.SuperTitleBar titlebar;

    /**
     * The three CustomMenuItem parameters share a type, so their order must match the caller's or
     * the fields silently point at the wrong rows.
     */
    public LiveRoomDebugDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , com.lannonex.widget.CustomMenuItem cmiDebugSignalling
                                         , com.lannonex.widget.CustomMenuItem cmiRtmMessage, com.lannonex.widget.CustomMenuItem cmiTheme, com.garrilix.titlebar.SuperTitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmiDebugSignalling = cmiDebugSignalling;
        this.cmiRtmMessage = cmiRtmMessage;
        this.cmiTheme = cmiTheme;
        this.titlebar = titlebar;
    }

    /**
     * Inflates detached: the parent is null and attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static LiveRoomDebugDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveRoomDebugDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_debug_dialog, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated debug dialog tree using the default component.
     */
    public static LiveRoomDebugDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomDebugDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveRoomDebugDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_room_debug_dialog);
    }

    /**
     * Same as the deprecated overload above, with the default component filled in.
     */
    @NonNull
    public static LiveRoomDebugDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRoomDebugDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding mapped for this layout id is this class or a subclass of it.
     */
    @Deprecated
    @NonNull
    public static LiveRoomDebugDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveRoomDebugDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_debug_dialog, root, attachToRoot, component);
    }
}

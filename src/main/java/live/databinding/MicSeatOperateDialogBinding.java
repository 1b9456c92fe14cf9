/*
 * Exposes four text views of the live_room_audio_dialog_mic_seat_operate layout and the static
 * factories that create or attach a binding for it. Inflating factories call
 * ViewDataBinding.inflateInternal and binding factories call ViewDataBinding.bind, each with that
 * one layout id. The component-free overloads supply DataBindingUtil's default component before
 * delegating.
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
 * Abstract: the concrete subclass resolves the four views and hands them to the constructor below.
 */
public abstract class MicSeatOperateDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView inviteMicText;

    @NonNull
    public final TextView lockMicText;

    @NonNull
    public final TextView upMicText;

    /**
     * All four parameters share the TextView type, so a subclass that swaps two of them still
     * compiles but wires the wrong view; the order here is cancel, invite, lock, up.
     */
    public MicSeatOperateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText, TextView inviteMicText, TextView lockMicText, TextView upMicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.inviteMicText = inviteMicText;
        this.lockMicText = lockMicText;
        this.upMicText = upMicText;
    }

    @Deprecated
    @NonNull
    public static MicSeatOperateDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // No parent and no attachment, so the root view comes back standalone and must be added to
        // a container by the caller.
        return ViewDataBinding.<MicSeatOperateDialogBinding>inflateInternal(inflater, R.layout.live_room_audio_dialog_mic_seat_operate, null, false, component);
    }

    public static MicSeatOperateDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MicSeatOperateDialogBinding bindWithComponent(@NonNull View view,
                                                                @Nullable Object component) {
        // A view bound under another binding type makes this cast throw ClassCastException; a null
        // result passes through as null.
        return (MicSeatOperateDialogBinding)bind(component, view, R.layout.live_room_audio_dialog_mic_seat_operate);
    }

    @NonNull
    public static MicSeatOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicSeatOperateDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MicSeatOperateDialogBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MicSeatOperateDialogBinding>inflateInternal(inflater, R.layout.live_room_audio_dialog_mic_seat_operate, root, attachToRoot, component);
    }
}

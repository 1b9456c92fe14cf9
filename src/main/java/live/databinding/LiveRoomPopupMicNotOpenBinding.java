/*
 * Gives typed access to the single content frame of the popup shown when the mic is not open. Its
 * inflate overloads route through ViewDataBinding.inflateInternal with
 * R.layout.live_room_popup_mic_not_open, and its bind overloads through ViewDataBinding.bind.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveRoomPopupMicNotOpenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutContent;

    /**
     * Only one view is stored; localFieldCount is passed on for the base class's observable field
     * tracking.
     */
    public LiveRoomPopupMicNotOpenBinding(Object bindingComponent, View root,
            int localFieldCount, FrameLayout layoutContent) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
    }

    @NonNull
    public static LiveRoomPopupMicNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRoomPopupMicNotOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRoomPopupMicNotOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_popup_mic_not_open, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LiveRoomPopupMicNotOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_popup_mic_not_open, null, false, component);
    }

    /**
     * The cast in the overload below holds only when view is the root of a tree inflated from this
     * popup layout.
     */
    public static LiveRoomPopupMicNotOpenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomPopupMicNotOpenBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveRoomPopupMicNotOpenBinding) ViewDataBinding.bind(component, view, R.layout.live_room_popup_mic_not_open);
    }
}

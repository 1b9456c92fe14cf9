/*
 * Gives typed access to the five views of the audio room giveaway widget layout: a background
 * view, an icon, a text, a completed label and the root frame. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.live_room_audio_widget_giveaway, and the bind
 * overloads through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). LiveRoomAudioWidgetGiveawayBindingImpl supplies the view
 * instances through the constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveRoomAudioWidgetGiveawayBinding extends ViewDataBinding {
    @NonNull
    public final View bg;
    @NonNull
    public final TextView completed;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final TextView text;

    /**
     * layoutRoot is the root frame of the widget itself; the implementation fills it from slot 0
     * of its mapped views.
     */
    public LiveRoomAudioWidgetGiveawayBinding(Object bindingComponent, View root,
            int localFieldCount, View bg, TextView completed, ImageView icon, FrameLayout layoutRoot,
            TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
        this.completed = completed;
        this.icon = icon;
        this.layoutRoot = layoutRoot;
        this.text = text;
    }

    @NonNull
    public static LiveRoomAudioWidgetGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRoomAudioWidgetGiveawayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRoomAudioWidgetGiveawayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is handed on to the library unchanged and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_giveaway, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LiveRoomAudioWidgetGiveawayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_giveaway, null, false, component);
    }

    /**
     * The cast in the overload below holds only when view is the root of a tree inflated from the
     * giveaway widget layout.
     */
    public static LiveRoomAudioWidgetGiveawayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomAudioWidgetGiveawayBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LiveRoomAudioWidgetGiveawayBinding) ViewDataBinding.bind(component, view, R.layout.live_room_audio_widget_giveaway);
    }
}

/*
 * Gives typed access to the live_room_activity layout, whose one named view is the FrameLayout
 * layoutContent, and offers static factories that inflate the layout or bind a view already
 * inflated from it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.live_room_activity and cast the result to this type. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LiveRoomActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutContent;

    /**
     * _localFieldCount tells the base class how many observable fields to track; layoutContent is
     * stored as given.
     */
    public LiveRoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                                      , android.widget.FrameLayout layoutContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }

    @Deprecated
    @NonNull
    public static LiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveRoomActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_activity, null, false, bindingComponent);
    }

    /**
     * The view should be the root of a live_room_activity tree, since the layout id passed on
     * picks how it is mapped.
     */
    public static LiveRoomActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveRoomActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_room_activity);
    }

    @NonNull
    public static LiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only provides
     * layout params.
     */
    @NonNull
    public static LiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveRoomActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_activity, root, attachToRoot, component);
    }
}

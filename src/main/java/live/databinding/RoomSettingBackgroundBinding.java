/*
 * Holds typed references to the RecyclerView, RefreshLayout and SuperTitleBar of the
 * live_room_setting_background layout, plus the static factories that inflate it or attach to an
 * existing view. Inflating factories go through ViewDataBinding.inflateInternal and binding
 * factories through ViewDataBinding.bind, always with this layout id. Overloads without a
 * component fill in DataBindingUtil's default component before delegating.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

/**
 * Abstract: callers get a concrete subclass from the factories, which resolves the three views and
 * passes them to this constructor.
 */
public abstract class RoomSettingBackgroundBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final SuperTitleBar titleBar;

    /**
     * The three parameters have distinct types, so a misordered call fails to compile; each view
     * is stored as given, with no null checks.
     */
    public RoomSettingBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, RefreshLayout refreshLayout, SuperTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Deprecated
    @NonNull
    public static RoomSettingBackgroundBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // Null parent and attachToRoot false return a standalone tree whose root layout parameters
        // are not resolved against a container.
        return ViewDataBinding.<RoomSettingBackgroundBinding>inflateInternal(inflater, R.layout.live_room_setting_background, null, false, component);
    }

    public static RoomSettingBackgroundBinding bind(@NonNull View view) {
        // Fetches DataBindingUtil's default component, null unless the app has set one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomSettingBackgroundBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object component) {
        // The cast throws ClassCastException if the view was bound as another binding type and
        // lets a null result through.
        return (RoomSettingBackgroundBinding)bind(component, view, R.layout.live_room_setting_background);
    }

    @NonNull
    public static RoomSettingBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Same standalone inflation as inflateWithComponent, with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomSettingBackgroundBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added under root; with root null the flag has no
        // effect.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomSettingBackgroundBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RoomSettingBackgroundBinding>inflateInternal(inflater, R.layout.live_room_setting_background, root, attachToRoot, component);
    }
}

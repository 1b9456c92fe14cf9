/*
 * Abstract binding for the live_room_channel_activity layout that exposes a RecyclerView, a
 * RefreshLayout and a SuperTitleBar. The static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind, both with
 * that layout id. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking variants.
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

public abstract class RoomChannelActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final SuperTitleBar titleBar;
    /**
     * Subclasses find the three views and pass them in; the fields are final, so they cannot be
     * replaced after construction.
     */
    public RoomChannelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout, SuperTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Deprecated
    @NonNull
    public static RoomChannelActivityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root, which suits a call to an activity's
        // setContentView.
        return (RoomChannelActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_channel_activity, null, false, component);
    }

    public static RoomChannelActivityBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomChannelActivityBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view has to be this layout's root for bind to return a binding of this type;
        // otherwise the cast can fail.
        return (RoomChannelActivityBinding)(ViewDataBinding.bind(component, view, R.layout.live_room_channel_activity));
    }

    @NonNull
    public static RoomChannelActivityBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomChannelActivityBinding inflateViewInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot only has an effect when root is
        // non-null.
        return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomChannelActivityBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to the given parent.
        return (RoomChannelActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_channel_activity, root, attachToRoot, component);
    }
}

/*
 * Abstract binding for the live_room_member_list_fragment layout that exposes a RecyclerView and
 * its RefreshLayout. Static factories return instances in two ways: inflating with
 * ViewDataBinding.inflateInternal, or binding an already inflated root with ViewDataBinding.bind,
 * each keyed by the layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions.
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

public abstract class RoomMemberListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    /**
     * The list and refresh views come from the subclass; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public RoomMemberListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Deprecated
    @NonNull
    public static RoomMemberListFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root, leaving the caller to attach it, for
        // example by returning it from a fragment's view creation.
        return (RoomMemberListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_member_list_fragment, null, false, component);
    }

    public static RoomMemberListFragmentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomMemberListFragmentBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; it must be this layout's root or the cast can
        // fail.
        return (RoomMemberListFragmentBinding)(ViewDataBinding.bind(component, view, R.layout.live_room_member_list_fragment));
    }

    @NonNull
    public static RoomMemberListFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomMemberListFragmentBinding inflateViewInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the fragment container with attachToRoot false gives correct layout parameters
        // without attaching the view.
        return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomMemberListFragmentBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RoomMemberListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_member_list_fragment, root, attachToRoot, component);
    }
}

/*
 * Gives typed access to the live_room_menu_dialog layout, including its LinearLayout root as
 * rootView, a RecyclerView and four TextViews. Static factories inflate the layout or bind an
 * inflated tree to it through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.live_room_menu_dialog and cast to this type. Overloads lacking a component argument use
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

public abstract class LiveRoomMenuDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Holds the layout's root LinearLayout rather than a child view.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvCloseRoom;
    @NonNull
    public final android.widget.TextView tvReport;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvSmall;

    /**
     * Four TextView parameters in a row share a type, so an out-of-order call compiles yet wires
     * tvCloseRoom, tvReport, tvShare and tvSmall to the wrong views.
     */
    public LiveRoomMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , androidx.recyclerview.widget.RecyclerView recyclerView
                                        , android.widget.LinearLayout rootView
                                        , android.widget.TextView tvCloseRoom
                                        , android.widget.TextView tvReport
                                        , android.widget.TextView tvShare
                                        , android.widget.TextView tvSmall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.tvCloseRoom = tvCloseRoom;
        this.tvReport = tvReport;
        this.tvShare = tvShare;
        this.tvSmall = tvSmall;
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static LiveRoomMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveRoomMenuDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_menu_dialog, null, false, bindingComponent);
    }

    /**
     * Binds a tree already inflated from this layout, using the default component.
     */
    public static LiveRoomMenuDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomMenuDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveRoomMenuDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_room_menu_dialog);
    }

    @NonNull
    public static LiveRoomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the result is added to root; otherwise root only supplies layout
     * params.
     */
    @NonNull
    public static LiveRoomMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding mapped for R.layout.live_room_menu_dialog is of this type.
     */
    @Deprecated
    @NonNull
    public static LiveRoomMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveRoomMenuDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_menu_dialog, root, attachToRoot, component);
    }
}

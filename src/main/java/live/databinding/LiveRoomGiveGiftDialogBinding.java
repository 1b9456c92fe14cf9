/*
 * Gives typed access to the give-gift dialog: a seat list, a select-all label, and the binding of
 * the included gift body layout. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.live_room_give_gift_dialog, and the bind overloads
 * through ViewDataBinding.bind. Each overload without a component falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GiftDialogBodyBinding;
import com.lannonex.live.R;

public abstract class LiveRoomGiveGiftDialogBinding extends ViewDataBinding {
    /**
     * The binding of an included layout rather than a view, so the body's own views are reached
     * through this object, as in layoutBody.someView.
     */
    @NonNull
    public final GiftDialogBodyBinding layoutBody;
    @NonNull
    public final RecyclerView recyclerViewSeat;
    @NonNull
    public final TextView tvAllSelect;

    /**
     * Unlike the view fields, layoutBody arrives as an already built binding for the included
     * layout.
     */
    public LiveRoomGiveGiftDialogBinding(Object bindingComponent, View root, int localFieldCount,
            GiftDialogBodyBinding layoutBody, RecyclerView recyclerViewSeat, TextView tvAllSelect) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBody = layoutBody;
        this.recyclerViewSeat = recyclerViewSeat;
        this.tvAllSelect = tvAllSelect;
    }

    @NonNull
    public static LiveRoomGiveGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRoomGiveGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRoomGiveGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout and returns its binding. The included body's
        // binding is built as part of that and lands in layoutBody.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_give_gift_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LiveRoomGiveGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_give_gift_dialog, null, false, component);
    }

    /**
     * The cast in the overload below holds only when view is the root of a tree inflated from the
     * give-gift dialog layout.
     */
    public static LiveRoomGiveGiftDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomGiveGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveRoomGiveGiftDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_room_give_gift_dialog);
    }
}

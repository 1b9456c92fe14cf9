/*
 * Gives typed access to the gift-record dialog's views: a title, a recycler view for the records
 * and an empty-state view. As an abstract type, it only stores views handed in by a subclass.
 * Instances come from the static inflate overloads, which create the dialog layout, or from bind,
 * which attaches to a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart.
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

public abstract class GiftRecordDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View layoutEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    /**
     * The three views are kept in final fields, and _localFieldCount goes to ViewDataBinding to
     * size its observed-field table.
     */
    public GiftRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layoutEmpty
        , RecyclerView recyclerView
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static GiftRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns the dialog view detached, so its root
        // layout_ attributes are not applied.
        return ViewDataBinding.inflateInternal(inflater, com.lannonex.live.R.layout.live_room_gift_record_dialog, null, false, component);
    }
    public static GiftRecordDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (GiftRecordDialogBinding)ViewDataBinding.bind(component, view, com.lannonex.live.R.layout.live_room_gift_record_dialog);
    }
    @NonNull
    public static GiftRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.lannonex.live.R.layout.live_room_gift_record_dialog, root, attachToRoot, component);
    }
}

/*
 * Typed access to the three TextViews of message_dialog_fragment_opertion_more: cancel, clear-all
 * and read-mark. The static inflate overloads create the tree, and bind wraps an existing one.
 * Both routes go through ViewDataBinding, which builds the concrete subclass and passes the mapped
 * views to this constructor. Overloads that take no component argument substitute
 * DataBindingUtil's default component.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;

public abstract class OperationMoreDialogBinding extends ViewDataBinding {
    /**
     * The three view fields are final and are set only in the constructor.
     */
    @NonNull
    public final TextView itemCancelView;
    @NonNull
    public final TextView clearAllView;
    @NonNull
    public final TextView readMarkView;

    /**
     * Parameter names differ from the fields they fill: itemCancel goes to itemCancelView,
     * tvClearAll goes to clearAllView, and tvReadMark goes to readMarkView. The order of the
     * arguments decides which view lands in which field.
     */
    public OperationMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView itemCancel, TextView tvClearAll, TextView tvReadMark) {
        // The superclass keeps the root view and sizes its observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCancelView = itemCancel;
        this.clearAllView = tvClearAll;
        this.readMarkView = tvReadMark;
    }

    @NonNull
    public static OperationMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OperationMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Inflates message_dialog_fragment_opertion_more under root. The tree is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog_fragment_opertion_more,
                root, attachToRoot, component);
    }

    @NonNull
    public static OperationMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OperationMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree for the caller to attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog_fragment_opertion_more,
                null, false, component);
    }

    public static OperationMoreDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OperationMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view. The result is
        // cast to OperationMoreDialogBinding.
        return (OperationMoreDialogBinding) ViewDataBinding.bind(component, view, R.layout.message_dialog_fragment_opertion_more);
    }
}

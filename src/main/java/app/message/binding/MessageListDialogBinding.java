/*
 * Typed access to the views of message_dialog_fragment_message_list, exposing its content
 * FrameLayout. The static inflate overloads create the tree, and bind wraps a view that is already
 * inflated. Both routes go through ViewDataBinding, which constructs the concrete subclass and
 * passes the mapped view into this constructor. Overloads that take no component argument use
 * DataBindingUtil's default component.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;

public abstract class MessageListDialogBinding extends ViewDataBinding {
    /**
     * Final field, assigned once from the constructor argument.
     */
    @NonNull
    public final FrameLayout layoutContent;

    public MessageListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout layoutContent) {
        // The superclass keeps the root view and sizes its observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }

    @NonNull
    public static MessageListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Inflates message_dialog_fragment_message_list under root. The tree is added to root only
        // if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog_fragment_message_list,
                root, attachToRoot, component);
    }

    @NonNull
    public static MessageListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree comes back detached, and the caller
        // must place it in a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog_fragment_message_list,
                null, false, component);
    }

    public static MessageListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view. The result is
        // cast to MessageListDialogBinding.
        return (MessageListDialogBinding) ViewDataBinding.bind(component, view, R.layout.message_dialog_fragment_message_list);
    }
}

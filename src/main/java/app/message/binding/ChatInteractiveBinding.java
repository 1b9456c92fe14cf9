/*
 * Typed access to the views of message_fragment_chat_interactive: a RecyclerView and a
 * RefreshLayout. The static inflate overloads create the view tree, and bind wraps a tree that
 * already exists. Both go through ViewDataBinding, which constructs the concrete subclass and
 * hands the mapped views to this constructor. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;

public abstract class ChatInteractiveBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are set only from the constructor arguments.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;

    public ChatInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, RefreshLayout refreshLayout) {
        // The superclass keeps the root view and sizes its observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ChatInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // Inflates message_fragment_chat_interactive under root. With attachToRoot true, the tree
        // is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_chat_interactive,
                root, attachToRoot, component);
    }

    @NonNull
    public static ChatInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must add
        // to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_chat_interactive,
                null, false, component);
    }

    public static ChatInteractiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells ViewDataBinding which binding to build for the view. The
        // result is cast to ChatInteractiveBinding.
        return (ChatInteractiveBinding) ViewDataBinding.bind(component, view, R.layout.message_fragment_chat_interactive);
    }
}

/*
 * Typed access to the views of the message_fragment_chat layout, whose only held view is a
 * ChatLayout. Callers either inflate the layout with one of the static inflate methods or wrap a
 * view that is already inflated with bind. Both paths go through ViewDataBinding, which builds the
 * concrete subclass and passes the mapped view into this constructor. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;
import com.lannonex.message.widget.chat.ChatLayout;

public abstract class ChatFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final afterwards, so it refers to the same view for the
     * life of the binding.
     */
    @NonNull
    public final ChatLayout chatLayout;

    public ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChatLayout chatLayout) {
        // The superclass keeps the root view and sizes its observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLayout = chatLayout;
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so every inflate call with a parent shares one
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_chat,
                root, attachToRoot, component);
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree comes back detached, and
        // the caller must add binding.getRoot() to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_chat,
                null, false, component);
    }

    public static ChatFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view. The cast
        // expects the result to be a ChatFragmentBinding.
        return (ChatFragmentBinding) ViewDataBinding.bind(component, view, R.layout.message_fragment_chat);
    }
}

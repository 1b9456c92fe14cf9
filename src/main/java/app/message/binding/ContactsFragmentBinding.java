/*
 * Typed access to the views of message_fragment_contacts: a RecyclerView and a RefreshLayout. The
 * static inflate overloads create the view tree, and bind attaches to a tree that is already
 * inflated. Either way ViewDataBinding constructs the concrete subclass, which passes the mapped
 * views into this constructor. Overloads that take no component argument substitute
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

public abstract class ContactsFragmentBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are assigned once from the constructor arguments.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;

    public ContactsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, RefreshLayout refreshLayout) {
        // The superclass keeps the root view and sizes its observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // Inflates message_fragment_contacts under root. The tree is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_contacts,
                root, attachToRoot, component);
    }

    @NonNull
    public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned tree is detached and the caller
        // must add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_contacts,
                null, false, component);
    }

    public static ContactsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the view. The result is
        // cast to ContactsFragmentBinding.
        return (ContactsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.message_fragment_contacts);
    }
}

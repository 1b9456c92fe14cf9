/*
 * Concrete binding for message_fragment_chat, with no variables and no observed fields. The
 * constructor maps the inflated tree into an array, passes the ChatLayout to the superclass and
 * then marks the binding dirty. pendingFlags is the only state: invalidateAll sets it and
 * executeBindings clears it, and neither changes any view.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.widget.chat.ChatLayout;

public class ChatFragmentBindingImpl extends ChatFragmentBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeInfo = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    // Dirty bits; non-zero while a rebind is pending.
    public long pendingFlags = -1L;
    public ChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array, and slot 0 receives the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includeInfo, viewIdMap));
    }
    public ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, and the root is the ChatLayout itself. localFieldCount is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (ChatLayout) bindings[0]
        );
        this.chatLayout.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind. hasPendingBindings therefore
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction (first -1, then 1) until executeBindings stores 0.
            return pendingFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        // The flag is written under the lock before the rebind is requested, so a rebind that then
        // runs sees the dirty state.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag; this method sets no view property.
            pendingFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, meaning no change notification leads to a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
    }
}

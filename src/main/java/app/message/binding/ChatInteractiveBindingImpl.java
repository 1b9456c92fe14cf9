/*
 * Concrete binding for message_fragment_chat_interactive, with no variables or observed fields.
 * The constructor maps the tree into a two-slot array, gives the RecyclerView and the root
 * RefreshLayout to the superclass, then marks itself dirty. pendingFlags is the only state:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;

public class ChatInteractiveBindingImpl extends ChatInteractiveBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeInfo = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The recycler view is looked up by id into slot 1. Slot 0 is kept for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
    }
    // Dirty bits; non-zero while a rebind is pending.
    public long pendingFlags = -1L;
    public ChatInteractiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array: slot 0 holds the root and slot 1 holds R.id.recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeInfo, viewIdMap));
    }
    public ChatInteractiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: recycler from slot 1, then the
        // root from slot 0 as the refresh layout.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RefreshLayout) bindings[0]
        );
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Moves pendingFlags from -1 to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has run at least once since the last
            // invalidateAll.
            return pendingFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flag; no view property is set here.
            pendingFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observed field exists to trigger a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
    }
}

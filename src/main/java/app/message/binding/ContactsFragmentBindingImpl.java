/*
 * Concrete binding for message_fragment_contacts, which has a ConstraintLayout root holding a
 * refresh layout and a recycler view. The constructor maps the tree into a three-slot array,
 * passes the two inner views to the superclass, keeps the root itself, and marks the binding
 * dirty. pendingFlags is the only mutable state: invalidateAll sets it and executeBindings clears
 * it without changing views.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;

public class ContactsFragmentBindingImpl extends ContactsFragmentBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeInfo = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Inner views are looked up by id: the refresh layout goes to slot 1 and the recycler view
        // to slot 2. Slot 0 holds the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refreshLayout, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }
    /**
     * Holds the root view from slot 0 and is kept only here, not in the superclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // Dirty bits; non-zero while a rebind is pending.
    public long pendingFlags = -1L;
    public ContactsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the root plus the two ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeInfo, viewIdMap));
    }
    public ContactsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the recycler first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RefreshLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // Changes pendingFlags from -1 to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings stores 0.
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
            // Resets the dirty flag only; no view is changed.
            pendingFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observed field can request a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
    }
}

/*
 * Builds the official-chat binding from an inflated view tree and keeps one dirty-flag word that
 * says whether a rebind is pending. The static sViewsWithIds table gives each view that has an id
 * its slot in the array that mapBindings fills. The second constructor casts those slots into the
 * superclass fields. No expression or variable is bound, so executeBindings only clears the flag
 * that invalidateAll sets.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;

public class ActivityChatOfficialBindingImpl extends ActivityChatOfficialBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so titlebar takes 1 and layout_content takes 2, and mapBindings is
        // asked for 3 slots to cover them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityChatOfficialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityChatOfficialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
            );
        // Clearing the root's tag removes the marker that data binding leaves on views from the
        // layout. setRootTag then stores this binding on the root so it can be looked up again.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its field initializer, which runs before this
        // body. invalidateAll narrows it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

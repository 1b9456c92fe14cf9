/*
 * Binds the audio column layout, which has no variables or expressions, so the class finds its
 * views once and then tracks only a dirty flag. The two-argument constructor maps the tagged view
 * tree into a three-slot array and passes it to the array constructor. That constructor casts each
 * slot into a superclass field and schedules a first rebind. invalidateAll sets the flag,
 * requestRebind leads the library to executeBindings, which clears it, and hasPendingBindings
 * reads it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

public class HomeAudioColumnBindingImpl extends HomeAudioColumnBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root layout, so
        // tv_title gets 1 and rv_column gets 2.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_column, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending before invalidateAll runs.
     * After that it only holds 1 or 0.
     */
    public long mDirtyFlags = -1;

    public HomeAudioColumnBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 3 must cover slot 0 plus the highest index in sViewsWithIds. An added id with
        // index 3 would need 4 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeAudioColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lannonex.widget.recycleview.FixTouchChildRecycleView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // initialize components
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, which is done by now. setRootTag then
        // stores this binding on the root, so later lookups from the view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: the constructor's call sets 1 and requests a rebind. Once executeBindings
                // runs the flag is 0 and hasPendingBindings returns false.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The class keeps no variable fields, so the value is dropped and true comes back for
        // every id.
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields are watched
        // and no change needs a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}

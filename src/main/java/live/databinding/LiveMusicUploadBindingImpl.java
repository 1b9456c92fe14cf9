/*
 * Binds the views of a layout through a four-slot array, where slot 0 holds the root
 * ConstraintLayout and slots 1 to 3 hold the three views handed to the superclass. The binding
 * observes no fields and keeps no variables, so dirtyFlags is its only state. invalidateAll sets
 * that flag and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveMusicUploadBindingImpl extends LiveMusicDialogAddTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills; the map starts at 1
        // because slot 0 is kept for the root.
        viewIds.put(R.id.tv_upload_music, 1);
        viewIds.put(R.id.view_space, 2);
        viewIds.put(R.id.tv_local_music, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1L;

    public LiveMusicUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must be one more than the highest slot, 3, or the last view would have no
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public LiveMusicUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3, slot 1 and then slot 2, that is tv_local_music,
        // tv_upload_music and then view_space. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag once mapping is done. setRootTag then records this binding
        // on root so that it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the first dirty state so that the initial rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1L is the only bit used here.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true whatever id or value is passed.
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
            // Clearing the flag is all the work done, since there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}

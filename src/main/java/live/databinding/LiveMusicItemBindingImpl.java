/*
 * Maps the music item's inflated view tree into a slot array, passes slots 1 to 4 to the parent's
 * view fields and keeps slot 0 as the root ConstraintLayout. No variables or observed fields
 * exist, so the only state is mDirtyFlags. The constructor sets it through invalidateAll,
 * executeBindings clears it and hasPendingBindings reads it, each under this object's lock.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveMusicItemBindingImpl extends LiveMusicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view id to slot index in the bindings array. Slot 0 is the root, so four ids need an
     * array of five.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_music_name, 1);
        viewsWithIds.put(R.id.tv_music_artist, 2);
        viewsWithIds.put(R.id.iv_select, 3);
        viewsWithIds.put(R.id.anim_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * The 5 passed to mapBindings must stay one more than the highest slot in viewsWithIds, or
     * slot 4 has no room.
     */
    public LiveMusicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Slot order and argument order differ: slot 4, the Lottie view, is the first argument, and
     * slot 1, the name TextView, is the last.
     */
    public LiveMusicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags' initializer runs as soon as super returns, so its all-ones value is
        // replaced by 1 here before construction finishes.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nothing is bound here, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

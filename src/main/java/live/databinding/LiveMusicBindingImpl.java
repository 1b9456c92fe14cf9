/*
 * Binds a layout whose ConstraintLayout root holds a title bar, a RecyclerView, a TextView and an
 * included empty-state layout, passing them to the MusicListActivityBinding parent. mapBindings
 * fills a five-slot array from the static tables: slot 0 is the root, slot 1 the included binding,
 * and slots 2 to 4 the views with ids. The included binding is watched as local field 0, so its
 * changes mark this one dirty. Invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to it.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lannonex.live.R;

public class LiveMusicBindingImpl extends MusicListActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the view in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"live_music_include_empty_music"}, new int[]{1}, new int[]{R.layout.live_music_include_empty_music});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.rv_music, 3);
        sViewsWithIds.put(R.id.tv_add_music, 4);
    }
    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation; starting at
     * -1 sets every bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LiveMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (MusicEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Makes the included binding route its rebind requests through this one.
        setContainedBinding(this.emptyMusicIcon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyMusicIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (emptyMusicIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyMusicIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyMusicFieldChanged((MusicEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyMusicFieldChanged(MusicEmptyBinding EmptyMusicIcon, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; executeBindingsOn then runs whatever the included binding
            // has pending.
            mDirtyFlags = 0L;
            }
        executeBindingsOn(emptyMusicIcon);
    }
}

/*
 * Builds a MusicLocalListActivityBinding over the local-list layout, including a nested
 * MusicEmptyBinding for an included empty-state layout. mapBindings fills four slots from
 * sIncludes and sViewsWithIds. The constructor hands those slots to the parent and records the
 * nested binding. The remaining overrides keep this binding and the nested one in step:
 * invalidation, pending checks, lifecycle owner and binding execution are each passed on to
 * emptyMusicIcon. A whole-object change reported by the nested binding sets dirty bit 0x1.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public class MusicLocalListActivityBindingImpl extends MusicLocalListActivityBinding  {

    @Nullable
    public static final  IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // There are four slots. Slot 0 is the root, which holds the include, and the included
        // layout's binding goes into slot 1 with layout live_music_include_empty_music. The
        // titlebar and rv_music views take slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"live_music_include_empty_music"},
            new int[] {1},
            new int[] {R.layout.live_music_include_empty_music});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.rv_music, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;


    public MusicLocalListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MusicLocalListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the nested binding is observed as local field 0, which
        // is the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (MusicEmptyBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SuperTitleBar) bindings[2]
            );
        // Records this binding as the container of emptyMusicIcon before the root tag is set and
        // the first invalidation runs.
        setContainedBinding(this.emptyMusicIcon);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The nested binding is invalidated too, so a full
                // invalidate covers both before requestRebind.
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
        // Pending work in the nested binding counts as pending here, even when this object's own
        // flags are 0.
        if (emptyMusicIcon.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding; any other id falls through to false.
                return onChangeEmptyMusicIcon((MusicEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyMusicIcon(MusicEmptyBinding EmptyMusicIcon, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a whole-object change from the nested binding
                    // leaves them at 0x1, so hasPendingBindings returns true until executeBindings
                    // runs. Any other fieldId is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passes the same owner down so the nested binding follows the same lifecycle as this one.
        this.emptyMusicIcon.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, then executeBindingsOn runs whatever the nested binding
            // has pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyMusicIcon);
    }
    /* flag mapping
        flag 0 (0x1L): emptyMusicIcon
        flag 1 (0x2L): null
    flag mapping end*/
}

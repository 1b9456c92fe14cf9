/*
 * Binding for a music play panel whose root directly includes a volume-adjust layout. It maps
 * sixteen view slots and observes one local field, the included binding, and it forwards
 * lifecycle, invalidation and pending-binding checks to that binding. mDirtyFlags is guarded by
 * the instance lock: value 1 marks a change reported by the included binding, value 2 marks a full
 * invalidate, and executeBindings clears it before running the child's bindings. No variables are
 * declared, so setVariable stores nothing and returns true.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.live.R;

public class MusicPlayPanelBindingImpl extends MusicPlayPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sixteen slots: index 0 is the root frame, the include list puts the volume layout at
        // index 1, and sViewsWithIds fills indices 2 to 15 from view ids.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // The include entry belongs to slot 0, meaning the root itself contains the included
        // layout; its binding is stored in bindings[1].
        includedLayouts.setIncludes(0, new String[]{"live_music_include_adajust_volume"}, new int[]{1}, new int[]{R.layout.live_music_include_adajust_volume});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_play_panel, 2);
        sparseIntArray.put(R.id.iv_avatar, 3);
        sparseIntArray.put(R.id.iv_sound, 4);
        sparseIntArray.put(R.id.tv_music_name, 5);
        sparseIntArray.put(R.id.tv_artist, 6);
        sparseIntArray.put(R.id.tv_no_music, 7);
        sparseIntArray.put(R.id.progress_bar, 8);
        sparseIntArray.put(R.id.tv_currentTime, 9);
        sparseIntArray.put(R.id.tv_totalTime, 10);
        sparseIntArray.put(R.id.iv_iv_play_type, 11);
        sparseIntArray.put(R.id.iv_music_list, 12);
        sparseIntArray.put(R.id.iv_last_song, 13);
        sparseIntArray.put(R.id.iv_play, 14);
        sparseIntArray.put(R.id.iv_next_song, 15);
    }

    public MusicPlayPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills a 16-element array from the two static
        // maps. The count must be the highest index, 15, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 counts as a change. Any other id returns false, so no rebind is scheduled.
     * Setting value 1 under the lock makes hasPendingBindings report true until the next pass.
     */
    public final boolean onChangeClSound(LiveMusicIncludeAdajustVolumeBinding liveMusicIncludeAdajustVolumeBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included volume binding shares the panel's lifecycle owner.
        this.soundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, so a panel with no flags set still reports
        // true while the volume layout needs a rebind.
        return this.soundLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidate mark, kept apart from the field-change value 1. The
            // child is invalidated too, before requestRebind schedules a pass.
            this.mDirtyFlags = 2L;
        }
        this.soundLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the one tracked field, registered by setContainedBinding in the
        // constructor; every other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeClSound((LiveMusicIncludeAdajustVolumeBinding) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, under the lock. A change reported while the child runs
            // sets value 1 again, so the change is not lost.
            this.mDirtyFlags = 0L;
        }
        // The panel has no expressions of its own, so a pass consists only of running the included
        // binding's pending work.
        ViewDataBinding.executeBindingsOn(this.soundLayout);
    }

    public MusicPlayPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indices follow the static maps: 0 is the root FrameLayout, 1 is the included volume
        // binding, and 2 to 15 are the id-mapped views, in the parent's parameter order. The 1
        // passed here is the count of observed local fields.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[2], (LiveMusicIncludeAdajustVolumeBinding) bindings[1], (FrameLayout) bindings[0], (ShapeableImageView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[12], (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[4], (AppCompatSeekBar) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[10]);
        // All bits are set as a start state; invalidateAll below replaces this value with 2.
        this.mDirtyFlags = -1L;
        // Registers the included binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.soundLayout);
        this.parentFrame.setTag(null);
        // Clears the tag that the layout put on the root, then setRootTag records this binding on
        // the view, so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

/*
 * Binds the music-upload layout's views into the fields of MusicUploadActivityBinding and keeps
 * the root as rootLayout. The static id table gives each of eleven ids a slot from 1 to 11. The
 * one-view constructor asks mapBindings for 12 slots, one extra for the root at index 0. The array
 * constructor then casts each slot to the type the parent constructor expects. No variable or
 * observable is held, so the only state is dirtyFlags: invalidateAll raises it and executeBindings
 * clears it without touching any view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public class LiveMusicUploadActivityBindingImpl extends MusicUploadActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay unique and below the count of 12 passed to mapBindings. A new id
        // needs both a slot here and a matching cast in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tv_upload_step, 2);
        sViewsWithIds.put(R.id.tv_ip_addess, 3);
        sViewsWithIds.put(R.id.iv_wifi_logo_address, 4);
        sViewsWithIds.put(R.id.tv_copy, 5);
        sViewsWithIds.put(R.id.iv_label_point, 6);
        sViewsWithIds.put(R.id.tv_upload_list_title, 7);
        sViewsWithIds.put(R.id.rv_music, 8);
        sViewsWithIds.put(R.id.ll_no_wifi, 9);
        sViewsWithIds.put(R.id.iv_wifi_logo, 10);
        sViewsWithIds.put(R.id.tv_no_wifi_desc, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public LiveMusicUploadActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 is the root slot plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LiveMusicUploadActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_copy sits in slot 5, so bindings[5] is passed as a TextView. The parent
        // receives three ImageViews, then a LinearLayoutCompat, a RecyclerView, a SuperTitleBar
        // and five TextViews, in that order.
        super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[4]
        , (LinearLayoutCompat) bindings[9]
        , (RecyclerView) bindings[8]
        , (SuperTitleBar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view, which is bindings[0], before setRootTag attaches
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Leaves dirtyFlags at 1 and asks for a rebind; hasPendingBindings stays true until
        // executeBindings resets the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id without storing the value.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds the player screen layout by mapping its view tree once into a 26-slot array. It hands 25
 * typed views to AudioPlayerActivityBinding and keeps the root FrameLayout itself. The layout
 * declares no variables or expressions, so the only state is a dirty flag: the constructor calls
 * invalidateAll, which sets it and requests a rebind, and executeBindings later clears it.
 * setVariable accepts any id, and onFieldChange never asks for a rebind.
 */
package audio.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannonex.audio.R;

/**
 * 播放页面
 */
public class AudioPlayerBinding extends AudioPlayerActivityBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id takes a fixed slot in the bindings array passed to the constructor. Slot 0 is
        // reserved for the root, so numbering starts at 1 and runs without gaps to iv_pen at 25.
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.collapsingLayout, 2);
        sViewsWithIds.put(R.id.cl_header_info, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_label, 5);
        sViewsWithIds.put(R.id.cl_info, 6);
        sViewsWithIds.put(R.id.seekbar_play, 7);
        sViewsWithIds.put(R.id.tv_current_time, 8);
        sViewsWithIds.put(R.id.tv_total_duration, 9);
        sViewsWithIds.put(R.id.cl_player, 10);
        sViewsWithIds.put(R.id.iv_play_type, 11);
        sViewsWithIds.put(R.id.iv_pre, 12);
        sViewsWithIds.put(R.id.iv_play, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.iv_audio_list, 15);
        sViewsWithIds.put(R.id.fl_commont, 16);
        sViewsWithIds.put(R.id.cl_top_title_container, 17);
        sViewsWithIds.put(R.id.cl_title_bar, 18);
        // 返回
        sViewsWithIds.put(R.id.iv_back, 19);
        // 分享
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.tv_title_top, 21);
        sViewsWithIds.put(R.id.tv_next_tips, 22);
        sViewsWithIds.put(R.id.cl_input, 23);
        sViewsWithIds.put(R.id.tv_comment, 24);
        // 画笔
        sViewsWithIds.put(R.id.iv_pen, 25);
    }

    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * -1 has every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public AudioPlayerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 26 is slot 0 plus the highest index 25. A new id would take index 26 and raise
        // this to 27, so that the array has room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public AudioPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order:
        // appbarlayout (1), cl_header_info (3), cl_info (6), cl_input (23) and so on, ending with
        // tv_total_duration (9). A mismatched slot throws ClassCastException only when the types
        // differ. Two views of the same type, such as the IconFontViews, would silently swap.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[16]
                , (com.lannonex.widget.IconFontView) bindings[15]
                , (com.lannonex.widget.IconFontView) bindings[19]
                , (com.lannonex.widget.IconFontView) bindings[14]
                , (com.lannonex.widget.IconFontView) bindings[25]
                , (com.lannonex.widget.IconFontView) bindings[13]
                , (com.lannonex.widget.IconFontView) bindings[11]
                , (com.lannonex.widget.IconFontView) bindings[12]
                , (com.lannonex.widget.IconFontView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
        );
        // initialize components
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping, which is finished by now. setRootTag below
        // then stores this binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a flag
            // written under it elsewhere is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Trace: the field starts at -1 and the constructor's call sets it to 1. requestRebind
            // then leads to executeBindings, which sets it to 0, and hasPendingBindings turns
            // false.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variable fields exist here, so the value is discarded and every id reports success.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed as local field count means no observables are registered, so no field
        // change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}

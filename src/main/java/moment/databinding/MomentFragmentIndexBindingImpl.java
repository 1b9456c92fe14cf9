/*
 * Concrete binding for moment_fragment_index. It locates the layout's views through an id table,
 * hands them to the parent's fields, and tracks one dirty flag. Construction runs mapBindings,
 * then the array constructor, which ends with invalidateAll, so a rebind is requested as soon as
 * the object exists. Nothing here sets variables or observes fields, so a rebind does no view
 * work.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public class MomentFragmentIndexBindingImpl extends MomentFragmentIndexBinding   {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the values start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_titlebar, 2);
        sViewsWithIds.put(R.id.tab_indicator, 3);
        sViewsWithIds.put(R.id.iv_all_topic, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.floating_release, 6);
        sViewsWithIds.put(R.id.iv_release, 7);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public MomentFragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MomentFragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not slot order. For example,
        // floatingWindow gets slot 6 (floating_release), releaseButton gets slot 7 (iv_release),
        // and viewPager gets slot 5 (vp_content).
        super(bindingComponent, root, 0
            , (com.lannonex.moment.widget.FloatingWindowView) bindings[6]
            , (com.lannonex.widget.IconFontView) bindings[4]
            , (com.lannonex.moment.widget.FloatingReleaseButtonView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag, then setRootTag associates this binding with the root
        // view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is owed. The lock keeps this write consistent with
            // the reads in hasPendingBindings and the reset in executeBindings, which can run on
            // different threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing; no variable is read anywhere in this class.
    boolean variableSet = true;
        return variableSet;
    }

        @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With zero local fields nothing is registered for change callbacks, so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

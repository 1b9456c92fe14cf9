/*
 * Binding for the vote result dialog layout. It keeps the ConstraintLayout root as rootLayout and
 * passes the close icon, tab strip, title and pager to VoteResultDialogBinding. Five slots are
 * mapped once; nothing is observed and no variables exist, so mDirtyFlags is 1 after invalidateAll
 * and 0 after executeBindings.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.live.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.IconFontView;

public class VoteResultDialogBindingImpl extends VoteResultDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * The root ConstraintLayout from bindings[0], kept in this class and set once in the
     * constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 1 to 4 come from view ids; index 0 is the root.
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.ic_close, 2);
        sparseIntArray.put(R.id.tabLayout, 3);
        sparseIntArray.put(R.id.viewPager, 4);
    }

    public VoteResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending pass; requestRebind schedules it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so every change is refused.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    public VoteResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's order differs from index order: closeIcon is index 2 (ic_close) and
        // titleText is index 1 (tv_title).
        super(bindingComponent, view, 0, (IconFontView) bindings[2], (CustomTabLayout) bindings[3], (TextView) bindings[1], (ViewPager) bindings[4]);
        this.mDirtyFlags = -1L;
        // The root is read separately because this class keeps it, then its tag is cleared and the
        // binding is recorded on the view.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

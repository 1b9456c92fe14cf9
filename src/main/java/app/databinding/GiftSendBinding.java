/*
 * Concrete binding that extends GiftDialogPanelStandardBinding. It fills that type with twelve
 * views found by id under a ConstraintLayout root, among them a ViewPager2, a DrawableIndicator, a
 * SuperStatusView, a Space, several TextViews and LinearLayouts, and a FrameLayout. It follows the
 * same cycle as the Impl bindings: slot mapping and a first rebind in the constructor, then a
 * dirty flag that invalidateAll sets and executeBindings clears without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public class GiftSendBinding extends GiftDialogPanelStandardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The twelve ids occupy slots 1 to 12 and the root occupies slot 0, which is why mapBindings
     * is asked for 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusView, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.layout_tips, 3);
        sViewsWithIds.put(R.id.tv_gift_describe, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.space_bottom, 7);
        sViewsWithIds.put(R.id.layout_balance, 8);
        sViewsWithIds.put(R.id.iv_balance, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_send, 12);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftSendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up every registered view once, then hands the array to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public GiftSendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
           Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, statusView, registered at slot 1, is the seventh argument, and viewPager, from
        // slot 5, is the last. Any view whose type differs from its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.indicator.DrawableIndicator) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Space) bindings[7]
            , (com.garrilix.status.SuperStatusView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The layout's root must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as handled while storing nothing.
        return true;
    }



    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requests a rebind that ends in executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

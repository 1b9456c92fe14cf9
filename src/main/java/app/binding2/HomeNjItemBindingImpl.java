/*
 * Concrete binding for app_home_nj_item. The first constructor has the data binding library walk
 * the inflated tree into an array, and the second casts each slot to its view type and passes them
 * to HomeNjItemBinding. No variable or expression is bound here, so the dirty-flag methods only
 * track whether a rebind was requested, and executeBindings updates no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.base.ui.widget.TextLabelView;
import com.lannonex.fenbevo.R;

public class HomeNjItemBindingImpl extends HomeNjItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ten
        // ids plus the root need the 11 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.top_mask, 2);
        sViewsWithIds.put(R.id.bottom_mask, 3);
        sViewsWithIds.put(R.id.play_group, 4);
        sViewsWithIds.put(R.id.lottieAnimationView, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.country, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.iv_red_packet, 9);
        sViewsWithIds.put(R.id.label, 10);

    }

    public HomeNjItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HomeNjItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slots go in the parent's parameter order, not slot order. For example, slot 9
        // (iv_red_packet) is the fourth view argument and lands in redPacketImage, while slot 0,
        // the root, becomes rootLayout. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (View) bindings[3]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[9]
            , (TextLabelView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (Group) bindings[4]
            , (View) bindings[2]
            );
        // Clears the tag placed on the root at inflation, then tags the root with this binding so
        // a later lookup on the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever set; the constructor's invalidateAll replaces the initial -1 with it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind step; hasPendingBindings then returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

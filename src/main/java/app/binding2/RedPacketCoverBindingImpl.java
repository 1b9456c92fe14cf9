/*
 * Concrete binding that reuses the HomeItemBinding2 base for a layout whose root is a FrameLayout.
 * The first constructor has the data binding library collect the root and nine id-tagged views
 * into a ten-slot array. The second casts them, hands nine to the base and keeps the root in its
 * own rootLayout field. No variable or expression is bound, so the flag methods only record
 * whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.fenbevo.R;

public class RedPacketCoverBindingImpl extends HomeItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so nine ids need the 10 slots requested from mapBindings. These
        // numbers must stay in step with the indexes read in the constructor.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.top_mask, 2);
        sViewsWithIds.put(R.id.bottom_mask, 3);
        sViewsWithIds.put(R.id.numLayout, 4);
        sViewsWithIds.put(R.id.lottieAnimationView, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.play_group, 7);
        sViewsWithIds.put(R.id.iv_red_packet, 8);
        sViewsWithIds.put(R.id.name, 9);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public RedPacketCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RedPacketCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 8
        // (iv_red_packet) goes third, and slot 4 (numLayout) is cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (View) bindings[3]
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (Group) bindings[7]
            , (View) bindings[2]
            );
        // The root can only be stored after the super call, since Java requires super first. Its
        // inflation tag is then cleared, and the root is tagged with this binding.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Resetting the flags to zero is the whole bind step, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binding for a red packet layout, handed to RedPacketOpenBinding. It has a FrameLayout root, kept
 * here as frameRoot, and sixteen id-mapped children covering user info, packet text, open and coin
 * areas and a close icon. Nothing is observed and no variables exist, so mDirtyFlags only moves
 * between 1 after invalidateAll and 0 after executeBindings. The constructor casts each slot to
 * the type the parent expects, in the parent's parameter order rather than index order.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public class RedPacketDetailBindingImpl extends RedPacketOpenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * The root FrameLayout from bindings[0], set once in the constructor.
     */
    @NonNull
    public final FrameLayout frameRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 1 to 16 follow view ids; index 0 is the root.
        sparseIntArray.put(R.id.cl_root, 1);
        sparseIntArray.put(R.id.iv_bg, 2);
        sparseIntArray.put(R.id.ll_user_info, 3);
        sparseIntArray.put(R.id.iv_avatar, 4);
        sparseIntArray.put(R.id.tv_user_name, 5);
        sparseIntArray.put(R.id.tv_packet_type, 6);
        sparseIntArray.put(R.id.tv_wish_desc, 7);
        sparseIntArray.put(R.id.tv_state, 8);
        sparseIntArray.put(R.id.ll_view_detail, 9);
        sparseIntArray.put(R.id.cl_open, 10);
        sparseIntArray.put(R.id.iv_open, 11);
        sparseIntArray.put(R.id.cl_coin_get, 12);
        sparseIntArray.put(R.id.iv_coin, 13);
        sparseIntArray.put(R.id.tv_coin, 14);
        sparseIntArray.put(R.id.tv_wallet, 15);
        sparseIntArray.put(R.id.iv_close, 16);
    }

    public RedPacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seventeen slots: the root plus sixteen ids. A smaller count would leave index 16,
        // iv_close, outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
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
        // No local fields are observed, so every change id returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, because no view depends on a variable.
            this.mDirtyFlags = 0L;
        }
    }

    public RedPacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent's order, so the indices jump: bindings[12] (cl_coin_get)
        // comes first and bindings[10] (cl_open) second. Swapping two indices of the same type
        // still compiles but wires the wrong view.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[1], (AvatarView) bindings[4], (ImageView) bindings[2], (IconFontView) bindings[16], (ImageView) bindings[13], (ImageView) bindings[11], (LinearLayout) bindings[3], (LinearLayout) bindings[9], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // The root is read separately because this class, not the parent, keeps it.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameRoot = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

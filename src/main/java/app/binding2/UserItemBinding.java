package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

public class UserItemBinding extends HomeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_parent, 1);
        viewsWithIds.put(R.id.avatar_parent, 2);
        viewsWithIds.put(R.id.avatar, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.country, 5);
        viewsWithIds.put(R.id.label, 6);
        viewsWithIds.put(R.id.desc, 7);
        viewsWithIds.put(R.id.numLayout, 8);
        viewsWithIds.put(R.id.lottieAnimationView, 9);
        viewsWithIds.put(R.id.num, 10);
        // This id comes from a different module's R class than the others, and it fills slot 11
        // like any other.
        viewsWithIds.put(com.lannonex.audio.R.id.line, 11);
        viewsWithIds.put(R.id.iv_red_packet, 12);
    }

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Arguments follow the superclass's parameter order, not slot
        // order: the root in slot 0 is the seventh argument and slot 1 is the ninth.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (com.lannonex.base.ui.widget.TextLabelView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]);
        // infoLayout is a superclass field set by the call above; its tag is cleared once the view
        // has been captured.
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    /**
     * Clears the dirty flags; this layout has no data-driven bindings.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

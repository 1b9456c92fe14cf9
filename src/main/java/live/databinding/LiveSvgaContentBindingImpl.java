/*
 * Binds a layout whose ConstraintLayout root holds an icon view, a player view and a TextView,
 * passing all four to the AudioWidgetBinding parent. With no variables or observed fields,
 * mDirtyFlags only records that a pass is owed, and executeBindings just clears it.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveSvgaContentBindingImpl extends AudioWidgetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svgaPlayer, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        // There are four slots: the root in 0 without an entry, then the player in 1, the text in
        // 2 and the arrow icon in 3.
        sViewsWithIds.put(R.id.ic_arrow, 3);
    }
    public long mDirtyFlags = -1L;

    public LiveSvgaContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LiveSvgaContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the parent as the second argument instead of being kept in
        // a field here. The casts follow the parent's parameter order: 3, 0, 1, 2.
        super(bindingComponent, root, 0
            , (com.lannonex.widget.IconFontView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lannonex.base.support.player.svga.SVGAPlayer) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The inherited layoutRoot has its layout marker tag cleared; setRootTag then stores this
        // binding on root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            }
    }
}

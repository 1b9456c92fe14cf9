/*
 * Binding handed to AudioWidgetTopicBinding for a layout with a ConstraintLayout root, an SVGA
 * player, a content text, an edit area, a user row with three avatars, and two icon views. Ten
 * slots are mapped once at construction. No fields are observed and no variables exist, so the
 * dirty flag only shows whether the initial or a requested invalidate is still pending.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.player.svga.SVGAPlayer;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public class SvgaEditBindingImpl extends AudioWidgetTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 1 to 9 come from view ids; index 0 is the root.
        sparseIntArray.put(R.id.svgaPlayer, 1);
        sparseIntArray.put(R.id.tv_content, 2);
        sparseIntArray.put(R.id.layout_edit, 3);
        sparseIntArray.put(R.id.ic_edit, 4);
        sparseIntArray.put(R.id.layout_user, 5);
        sparseIntArray.put(R.id.iv_avatar_1, 6);
        sparseIntArray.put(R.id.iv_avatar_2, 7);
        sparseIntArray.put(R.id.iv_avatar_3, 8);
        sparseIntArray.put(R.id.ic_arrow, 9);
    }

    public SvgaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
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
        // Nothing is observed, so no change is accepted.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    public SvgaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's order differs from index order: ic_arrow at index 9 comes first, ic_edit at
        // index 4 second, the avatars at 6, 7 and 8 keep their order, and the root at index 0 is
        // seventh.
        super(bindingComponent, view, 0, (IconFontView) bindings[9], (IconFontView) bindings[4], (AvatarView) bindings[6], (AvatarView) bindings[7], (AvatarView) bindings[8], (FrameLayout) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[5], (SVGAPlayer) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // rootLayout is the inherited field that holds bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

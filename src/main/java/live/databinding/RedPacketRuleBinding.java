/*
 * Connects a ten-id layout to LiveGiveawayDialogBinding, including a rule panel with a ScrollView
 * and a list with a RecyclerView. Unlike most bindings here it keeps no root field of its own:
 * slot 0, the root, goes to the superclass as a FrameLayout, and the constructor clears its tag
 * through the inherited layoutRoot field. Like the others, it binds no variables, and its dirty
 * flag only records whether invalidateAll has run since the last executeBindings.
 */
package live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.live.R;

public class RedPacketRuleBinding extends LiveGiveawayDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids fill slots 1 to 10; slot 0 is the root.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.pack, 7);
        sViewsWithIds.put(R.id.tvRule, 8);
        sViewsWithIds.put(R.id.ruleLayout, 9);
        sViewsWithIds.put(R.id.rule, 10);
    }
    // pending binding flags; all bits set until the first rebind
    public long mDirtyFlags = -1L;

    public RedPacketRuleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RedPacketRuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed here as a FrameLayout, so the root view of this layout must be a
        // FrameLayout or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.lannonex.widget.IconFontView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // layoutRoot is a superclass field; clearing its tag and then calling setRootTag ties this
        // binding to the root view.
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
            // Any nonzero value counts as pending, both the 1 from invalidateAll and the initial
            // -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}

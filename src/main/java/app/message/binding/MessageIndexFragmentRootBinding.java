/*
 * Concrete binding for the message index fragment layout, with a LinearLayout root and six
 * id-tagged children. mapBindings fills a seven-slot array: root in slot 0, title bar 1, title 2,
 * iv_more 3, iv_friend 4, iv_search 5 and content 6. The constructor reorders these casts into the
 * parent's parameter order. No variables are stored and no fields are observed, so the dirty flags
 * only track invalidation against execution.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;

public class MessageIndexFragmentRootBinding extends MessageIndexFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Child view ids and their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_titlebar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_friend, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;

    public long mDirtyFlags = -1L;

    public MessageIndexFragmentRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MessageIndexFragmentRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes ivFriend and slot 3 becomes ivMore, so the arguments follow the parent's
        // order rather than the order of the id table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is ever observed, so every callback returns
        // false.
        switch (localFieldId) {
        default:
        }
        return false;
    }
}

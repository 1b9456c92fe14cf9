/*
 * Concrete binding for message_dialog_fragment_message_list, which has a LinearLayout root around
 * a content FrameLayout. The constructor maps the tree into a two-slot array, passes the content
 * frame to the superclass, keeps the root itself, then marks the binding dirty. pendingFlags is
 * the only state: invalidateAll sets it to 1 and executeBindings resets it to 0 without updating
 * views.
 */
package app.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;

public class MessageListDialogBindingImpl extends MessageListDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeInfo = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The content frame is looked up by its id R.id.layout_content into slot 1. Slot 0 is the
        // root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_content, 1);
    }

    /**
     * Holds the LinearLayout root taken from slot 0. It is kept here only, not in the superclass.
     */
    @NonNull
    public final LinearLayout rootLayout;
    // Dirty bits; non-zero while a rebind is pending.
    public long pendingFlags = -1L;

    public MessageListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root plus the single id in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeInfo, viewIdMap));
    }

    public MessageListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the content frame that the superclass exposes as layoutContent.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Changes pendingFlags from -1 to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has stored 0.
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag only; this sets no view property.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

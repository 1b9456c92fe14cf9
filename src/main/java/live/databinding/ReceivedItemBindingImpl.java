/*
 * Concrete binding rooted at a FrameLayout, registered as a LiveGiveawayItemBinding: it maps six
 * tagged views plus the root into an array and passes those six to the parent constructor. A dirty
 * flag under this object's lock tracks pending rebinds. No variables or observable fields exist,
 * so executeBindings only clears the flag.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class ReceivedItemBindingImpl extends LiveGiveawayItemBinding {
    /**
     * Starts at -1, becomes 1 through the constructor's invalidateAll, and returns to 0 in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootLayout;

    public ReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids registered in the static block at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order: slot 1 (image), 3 (receive), 6 (received),
        // 5 (receivedBg, as a plain View), 4 (receivedLayout, as a Group), then 2 (time).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (View) bindings[5], (Group) bindings[4], (TextView) bindings[2]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        // Clears the root's tag, then stores this binding on the root so a later lookup on that
        // view returns this instance.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores its value, as none are declared.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bindings to apply; clearing the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.receive, 3);
        sViewsWithIds.put(R.id.receivedLayout, 4);
        sViewsWithIds.put(R.id.receivedBg, 5);
        sViewsWithIds.put(R.id.received, 6);
    }
}

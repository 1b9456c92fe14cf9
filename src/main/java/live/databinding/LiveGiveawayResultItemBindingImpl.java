/*
 * Binds the giveaway result item view tree: a FrameLayout root holding two images and two text
 * views, with no data variables. The short constructor finds the four views with mapBindings. The
 * long one hands them to LiveGiveawayResultItemBinding in its parameter order and keeps the root.
 * The remaining methods only track a single pending-rebind flag.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveGiveawayResultItemBindingImpl extends LiveGiveawayResultItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 go to these ids and slot 0 to the root, hence the array size 5.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.num, 3);
        sViewsWithIds.put(R.id.giftName, 4);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public LiveGiveawayResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LiveGiveawayResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is bg, giftName, image, num, so the slots are read as 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after the view lookup has used it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last so the all-ones starting flags become 0x1 and a first pass is scheduled.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned for every change.
        return false;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

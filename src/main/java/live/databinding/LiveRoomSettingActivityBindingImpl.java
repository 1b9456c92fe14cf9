/*
 * Maps the settings screen's inflated tree into a thirteen-slot array, hands slots 1 to 12 to the
 * parent's view fields and keeps slot 0 as the root LinearLayout. No variables or observed fields
 * exist, so the only state is mDirtyFlags. The constructor ends with invalidateAll setting it to 1
 * and requesting a rebind, executeBindings clears it and hasPendingBindings reads it, each under
 * this object's lock.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveRoomSettingActivityBindingImpl extends LiveRoomSettingActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Twelve ids take slots 1 to 12 in the order listed; with the root at slot 0 the array needs
     * 13 entries.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.titlebar, 1);
        viewsWithIds.put(R.id.layout_cover, 2);
        viewsWithIds.put(R.id.iv_cover, 3);
        viewsWithIds.put(R.id.layout_name, 4);
        viewsWithIds.put(R.id.tv_name_content, 5);
        viewsWithIds.put(R.id.layout_briefing, 6);
        viewsWithIds.put(R.id.tv_briefing_content, 7);
        viewsWithIds.put(R.id.layout_skin, 8);
        viewsWithIds.put(R.id.layout_background, 9);
        viewsWithIds.put(R.id.iv_background, 10);
        viewsWithIds.put(R.id.layout_music, 11);
        viewsWithIds.put(R.id.sb_music, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;


    /**
     * 13 must stay one above the highest slot, so adding an id to viewsWithIds means raising it
     * too.
     */
    public LiveRoomSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    /**
     * Arguments follow the parent's field order, not slot order: ivBackground is slot 10 but comes
     * first, and tvNameContent is slot 5 but comes last.
     */
    public LiveRoomSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (com.lannonex.widget.SwitchButton) bindings[12]
                , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root now that mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags' all-ones initializer has already run, since field initializers execute
        // right after super returns; invalidateAll lowers it to 1.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nothing is bound here, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

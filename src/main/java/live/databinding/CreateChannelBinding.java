/*
 * Binds the channel-creation layout. A static table maps each view id to a slot, and the
 * two-argument constructor has ViewDataBinding.mapBindings fill an 18-slot array from the inflated
 * root. The three-argument constructor casts those slots into the LiveChannelCreateBinding fields.
 * No expressions are bound, so the dirty flag only records whether a rebind is pending: the
 * constructor sets it through invalidateAll(), and executeBindings() clears it.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public class CreateChannelBinding extends LiveChannelCreateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot index for each view id. Slot 0 is kept for the root, so the ids start at 1,
     * and the 18 passed to mapBindings is these 17 ids plus the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_mask, 1);
        sViewsWithIds.put(R.id.create_layout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tv_add_cover, 6);
        sViewsWithIds.put(R.id.tv_avatar, 7);
        sViewsWithIds.put(R.id.tv_cover_change, 8);
        sViewsWithIds.put(R.id.tvChannelNameTitle, 9);
        sViewsWithIds.put(R.id.etChannelName, 10);
        sViewsWithIds.put(R.id.tvChannelNameCount, 11);
        sViewsWithIds.put(R.id.viewLinkChannelName, 12);
        sViewsWithIds.put(R.id.tvChannelIntroductionTitle, 13);
        sViewsWithIds.put(R.id.etChannelIntroduction, 14);
        sViewsWithIds.put(R.id.tvChannelIntroductionCount, 15);
        sViewsWithIds.put(R.id.viewLinkChannelIntroduction, 16);
        sViewsWithIds.put(R.id.tvDone, 17);
    }
    // views
    @NonNull
    public final ScrollView rootScroll;

    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 1L. After
     * that, every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public CreateChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CreateChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the slot order. For example, slot
        // 2 (create_layout) goes first and slot 10 (etChannelName) goes third, so a change to the
        // table or to the parameters must be matched on the other side.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[14]
            , (EditText) bindings[10]
            , (ImageView) bindings[5]
            , (IconFontView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (IconFontView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (View) bindings[16]
            , (View) bindings[12]
            );
        // initialize components
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the layout tag that mapBindings read, and setRootTag(root) then attaches this
        // binding to the root view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // True while a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are registered, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}

/*
 * Concrete binding for the giveaway widget. It maps the widget's views into slots once and passes
 * them to LiveRoomAudioWidgetGiveawayBinding. The layout has no variables, so the dirty flags only
 * mark whether a rebind is pending, and executeBindings sets nothing on the views.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LiveRoomAudioWidgetGiveawayBindingImpl extends LiveRoomAudioWidgetGiveawayBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root frame. For example, R.id.completed maps to 3, so bindings[3]
     * becomes the completed TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    	sViewsWithIds.put(R.id.bg, 1);
    	sViewsWithIds.put(R.id.icon, 2);
    	sViewsWithIds.put(R.id.completed, 3);
    	sViewsWithIds.put(R.id.text, 4);
    }
    public long mDirtyFlags = -1L;

    public LiveRoomAudioWidgetGiveawayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LiveRoomAudioWidgetGiveawayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[3] is passed as completed and
        // bindings[2] as icon, matching the id map above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag once mapping has used it. setRootTag then attaches this
        // binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings, which here only clears the flags.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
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
}

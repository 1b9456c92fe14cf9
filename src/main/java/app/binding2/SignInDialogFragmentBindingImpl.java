/*
 * Fills SignInDialogFragmentBinding from an inflated tree. The static sViewsWithIds table gives 22
 * view ids slots 1 to 22. mapBindings places the root, a SuperStatusView, in slot 0, and the array
 * constructor casts every slot into its superclass parameter, the root included as statusView. The
 * constructor then clears the root's plain tag, links the root to this binding and marks the
 * binding dirty. executeBindings later only clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.fenbevo.R;
import com.lannonex.fenbevo.ui.main.home.sign.widget.DailySignGiftView;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.ImageTextView;
import com.garrilix.status.SuperStatusView;

public class SignInDialogFragmentBindingImpl extends SignInDialogFragmentBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the mapped array, not the constructor order. v_mask is slot 1, for
        // instance, but is passed as the twenty-second view argument, maskView.
        sViewsWithIds.put(R.id.v_mask, 1);
        sViewsWithIds.put(R.id.sign_paren, 2);
        sViewsWithIds.put(R.id.content_parent, 3);
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.tv_month, 5);
        sViewsWithIds.put(R.id.tv_year, 6);
        sViewsWithIds.put(R.id.tv_week, 7);
        sViewsWithIds.put(R.id.tv_suitable, 8);
        sViewsWithIds.put(R.id.suitable_recycler, 9);
        sViewsWithIds.put(R.id.tv_taboo, 10);
        sViewsWithIds.put(R.id.taboo_recycler, 11);
        sViewsWithIds.put(R.id.tv_day, 12);
        sViewsWithIds.put(R.id.iv_holiday, 13);
        sViewsWithIds.put(R.id.tv_old_calendar, 14);
        sViewsWithIds.put(R.id.iv_new_bg, 15);
        sViewsWithIds.put(R.id.tv_reward, 16);
        sViewsWithIds.put(R.id.v_left_line, 17);
        sViewsWithIds.put(R.id.v_right_line, 18);
        sViewsWithIds.put(R.id.reward_recycler, 19);
        sViewsWithIds.put(R.id.tv_sign_in, 20);
        sViewsWithIds.put(R.id.daliy_sign_view, 21);
        sViewsWithIds.put(R.id.tv_close, 22);
    }
    public long mDirtyFlags = -1;

    public SignInDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one past the highest slot, 22, with slot 0 taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public SignInDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the seventh view parameter, statusView, so this class keeps
        // no separate root field. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (DailySignGiftView) bindings[21]
            , (TextView) bindings[13]
            , (ImageView) bindings[15]
            , (RecyclerView) bindings[19]
            , (ConstraintLayout) bindings[2]
            , (SuperStatusView) bindings[0]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (IconFontView) bindings[22]
            , (ImageTextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[17]
            , (View) bindings[1]
            , (View) bindings[18]
            );
        // Clears the plain tag on the root, which mapBindings has already read, before setRootTag
        // stores this binding on it.
        statusView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, so hasPendingBindings reports true until the requested rebind
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableVersion) {
        // No observable fields were registered, because the local field count passed to super is
        // 0, so this returns false for every id.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and discards the value.
        return true;
    }
}

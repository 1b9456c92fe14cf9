/*
 * Fills the sign-in gift grid binding from an inflated tree. sViewsWithIds gives 44 view ids fixed
 * slots 1 to 44, and mapBindings collects them with the root in slot 0. The array constructor
 * casts each slot into the superclass constructor and then keeps the root ConstraintLayout in its
 * own field. After that it links the root to this binding and marks the binding dirty.
 * executeBindings only clears that flag and binds no data.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.SwitchButton;

public class SignInCalendarBindingImpl extends SignInDailyGiftViewBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its index in the bindings array. Slot 0 is absent because mapBindings
        // finds the root by its tag, not by id.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_check_in_count, 2);
        sViewsWithIds.put(R.id.sw_remind, 3);
        sViewsWithIds.put(R.id.remind_click, 4);
        sViewsWithIds.put(R.id.tv_tip_switch, 5);
        sViewsWithIds.put(R.id.cl_gifts, 6);
        // From here the ids come in groups of a ConstraintLayout, an ImageView, a TextView and a
        // FrameLayout, so day one takes slots 7 to 10.
        sViewsWithIds.put(R.id.cl_day_one, 7);
        sViewsWithIds.put(R.id.iv_gift_one, 8);
        sViewsWithIds.put(R.id.tv_day_one, 9);
        sViewsWithIds.put(R.id.fl_one_sign_tag, 10);
        sViewsWithIds.put(R.id.cl_day_two, 11);
        // Day two is the only group with two images, so its slots run 11 to 15 and every later
        // group is shifted by one, with day three starting at 16.
        sViewsWithIds.put(R.id.iv_gift_two_first, 12);
        sViewsWithIds.put(R.id.iv_gift_two_second, 13);
        sViewsWithIds.put(R.id.tv_day_two, 14);
        sViewsWithIds.put(R.id.fl_two_sign_tag, 15);
        sViewsWithIds.put(R.id.cl_day_three, 16);
        sViewsWithIds.put(R.id.iv_gift_three, 17);
        sViewsWithIds.put(R.id.tv_day_three, 18);
        sViewsWithIds.put(R.id.fl_three_sign_tag, 19);
        sViewsWithIds.put(R.id.cl_day_four, 20);
        sViewsWithIds.put(R.id.iv_gift_four, 21);
        sViewsWithIds.put(R.id.tv_day_four, 22);
        sViewsWithIds.put(R.id.fl_four_sign_tag, 23);
        sViewsWithIds.put(R.id.cl_day_five, 24);
        sViewsWithIds.put(R.id.iv_gift_five, 25);
        sViewsWithIds.put(R.id.tv_day_five, 26);
        sViewsWithIds.put(R.id.fl_five_sign_tag, 27);
        sViewsWithIds.put(R.id.cl_day_six, 28);
        sViewsWithIds.put(R.id.iv_gift_six, 29);
        sViewsWithIds.put(R.id.tv_day_six, 30);
        sViewsWithIds.put(R.id.fl_six_sign_tag, 31);
        sViewsWithIds.put(R.id.cl_day_seven, 32);
        sViewsWithIds.put(R.id.iv_gift_seven, 33);
        sViewsWithIds.put(R.id.tv_day_seven, 34);
        sViewsWithIds.put(R.id.fl_seven_sign_tag, 35);
        // The last group follows the same container, image, text and frame order in slots 36 to
        // 39, but its frame id is fl_day_last_tag.
        sViewsWithIds.put(R.id.cl_day_last, 36);
        sViewsWithIds.put(R.id.iv_gift_last, 37);
        sViewsWithIds.put(R.id.tv_day_last, 38);
        sViewsWithIds.put(R.id.fl_day_last_tag, 39);
        // Slots 40 to 44 sit outside the grouped ids. The arrow ids 42 and 43 are cast to
        // IconFontView, and the others to TextView.
        sViewsWithIds.put(R.id.tv_gift_sign_in, 40);
        sViewsWithIds.put(R.id.tv_view_gift, 41);
        sViewsWithIds.put(R.id.tv_view_gift_arrow, 42);
        sViewsWithIds.put(R.id.tv_view_dress_arrow, 43);
        sViewsWithIds.put(R.id.tv_view_dress, 44);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The field initializer runs only after the superclass constructor returns. invalidateAll
     * below then overwrites this -1 with 1.
     */
    public long mDirtyFlags = -1;

    public SignInCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one more than the highest slot, 44, with slot 0 reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The root in slot 0 is not among the superclass arguments. It is stored only in this class's
     * rootLayout field.
     */
    public SignInCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order follows the superclass constructor and not the
        // slot numbers. Each cast must match the view's class in the layout, or construction
        // throws ClassCastException. The TextViews go in the order DailySignGiftView reads them by
        // (dayOneText is the streak count, rewardNameText the sign-in button), not by their names.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[36]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[27]
            , (FrameLayout) bindings[31]
            , (FrameLayout) bindings[35]
            , (FrameLayout) bindings[39]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[25]
            , (ImageView) bindings[29]
            , (ImageView) bindings[33]
            , (ImageView) bindings[13]
            , (ImageView) bindings[37]
            , (View) bindings[4]
            , (SwitchButton) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[34]
            , (TextView) bindings[30]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[40]
            , (TextView) bindings[38]
            , (ImageView) bindings[1]
            , (TextView) bindings[44]
            , (IconFontView) bindings[43]
            , (TextView) bindings[41]
            , (IconFontView) bindings[42]
            );
        // Read after super returns, because Java allows no assignment to this class's fields
        // before the superclass constructor has run.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The flag is written under the lock, and requestRebind is called only after the lock is
        // released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag, because no variables exist whose values would go into the
        // views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableVersion) {
        // super receives a local field count of 0, so no observable fields are registered, and any
        // change callback is reported as not handled.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}

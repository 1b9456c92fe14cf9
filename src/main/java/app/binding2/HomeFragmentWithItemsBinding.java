package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lannonex.fenbevo.R;

public class HomeFragmentWithItemsBinding extends HomeFragmentBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 1, the first container, holds three item includes placed at slots 3 to 5; slot 2,
        // the second container, holds four at slots 6 to 9. With the root at 0, the array needs
        // ten slots.
        includes.setIncludes(1, new String[] {"app_home_nj_item", "app_home_nj_item", "app_home_nj_item"},
            new int[] {3, 4, 5}, new int[] {R.layout.app_home_nj_item, R.layout.app_home_nj_item, R.layout.app_home_nj_item});
        includes.setIncludes(2, new String[] {"app_home_nj_item2", "app_home_nj_item2", "app_home_nj_item2", "app_home_nj_item2"},
            new int[] {6, 7, 8, 9}, new int[] {R.layout.app_home_nj_item2, R.layout.app_home_nj_item2, R.layout.app_home_nj_item2, R.layout.app_home_nj_item2});
        // No view is located by id alone; every slot is the root, one of the two containers or an
        // include.
        viewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final ConstraintLayout firstItemContainer;
    @NonNull
    public final ConstraintLayout secondItemContainer;

    public HomeFragmentWithItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public HomeFragmentWithItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one per included binding, matching the localFieldId cases 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
                , (HomeNjItemBinding) bindings[3]
                , (HomeNjItemBinding) bindings[4]
                , (HomeNjItemBinding) bindings[5]
                , (HomeItemBinding2) bindings[6]
                , (HomeItemBinding2) bindings[7]
                , (HomeItemBinding2) bindings[8]
                , (HomeItemBinding2) bindings[9]);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.firstItemContainer = (ConstraintLayout) bindings[1];
        this.firstItemContainer.setTag(null);
        this.secondItemContainer = (ConstraintLayout) bindings[2];
        this.secondItemContainer.setTag(null);
        // Registering each child as contained ties it to this binding, so the children's rebind
        // requests go to this binding. This happens after the fields are assigned and before
        // invalidateAll.
        setContainedBinding(this.homeItemOne);
        setContainedBinding(this.homeItemTwo);
        setContainedBinding(this.homeItemThree);
        setContainedBinding(this.homeItemFour);
        setContainedBinding(this.homeItemFive);
        setContainedBinding(this.homeItemSix);
        setContainedBinding(this.homeItemSeven);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x40 mark a change reported for items one to seven, and 0x80 marks a full
     * invalidation. The initial -1 is overwritten by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. After that each child is asked in turn, and the first child
        // with pending work ends the scan, so the children after it are not queried.
        if (homeItemOne.hasPendingBindings()) {
            return true;
        }
        if (homeItemTwo.hasPendingBindings()) {
            return true;
        }
        if (homeItemThree.hasPendingBindings()) {
            return true;
        }
        if (homeItemFour.hasPendingBindings()) {
            return true;
        }
        if (homeItemFive.hasPendingBindings()) {
            return true;
        }
        if (homeItemSix.hasPendingBindings()) {
            return true;
        }
        if (homeItemSeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the bit just above the seven per-child bits, so a full invalidation is
            // distinguishable from any single child change.
            mDirtyFlags = 128L;
        }
        // Children are invalidated before requestRebind so that the single rebind pass also finds
        // them dirty.
        homeItemOne.invalidateAll();
        homeItemTwo.invalidateAll();
        homeItemThree.invalidateAll();
        homeItemFour.invalidateAll();
        homeItemFive.invalidateAll();
        homeItemSix.invalidateAll();
        homeItemSeven.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, then each child receives the same owner, null
        // included.
        super.setLifecycleOwner(lifecycleOwner);
        homeItemOne.setLifecycleOwner(lifecycleOwner);
        homeItemTwo.setLifecycleOwner(lifecycleOwner);
        homeItemThree.setLifecycleOwner(lifecycleOwner);
        homeItemFour.setLifecycleOwner(lifecycleOwner);
        homeItemFive.setLifecycleOwner(lifecycleOwner);
        homeItemSix.setLifecycleOwner(lifecycleOwner);
        homeItemSeven.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is routed to the handler that sets bit 1 << n. For example, 4 goes to
        // onItemFiveChanged, which ORs in 0x10 (16). Ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onItemOneChanged((HomeNjItemBinding) object, fieldId);
            case 1 :
                return onItemTwoChanged((HomeItemBinding2) object, fieldId);
            case 2 :
                return onItemThreeChanged((HomeItemBinding2) object, fieldId);
            case 3 :
                return onItemFourChanged((HomeNjItemBinding) object, fieldId);
            case 4 :
                return onItemFiveChanged((HomeNjItemBinding) object, fieldId);
            case 5 :
                return onItemSixChanged((HomeItemBinding2) object, fieldId);
            case 6 :
                return onItemSevenChanged((HomeItemBinding2) object, fieldId);
        }
        return false;
    }
    // fieldId 0 in the handlers below: the whole included binding changed
    public final boolean onItemOneChanged(HomeNjItemBinding ItemOne, int fieldId) {
        // Any fieldId other than 0 leaves the flags untouched and returns false, so nothing is
        // marked for rebinding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemFiveChanged(HomeNjItemBinding ItemFive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemFourChanged(HomeNjItemBinding ItemFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemThreeChanged(HomeItemBinding2 ItemThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemTwoChanged(HomeItemBinding2 ItemTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemSevenChanged(HomeItemBinding2 ItemSeven, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemSixChanged(HomeItemBinding2 ItemSix, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    /**
     * Executes any data-driven bindings from Observable objects.
     */
    public void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change reported while
        // they execute sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings, in order from item one to item
        // seven.
        executeBindingsOn(homeItemOne);
        executeBindingsOn(homeItemTwo);
        executeBindingsOn(homeItemThree);
        executeBindingsOn(homeItemFour);
        executeBindingsOn(homeItemFive);
        executeBindingsOn(homeItemSix);
        executeBindingsOn(homeItemSeven);
    }
}

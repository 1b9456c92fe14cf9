/*
 * Binds a FrameLayout root containing a ConstraintLayout, a tagged toolbar and two included
 * layouts, and evaluates no expressions of its own. mapBindings fills a 26-slot array from the
 * static id and include tables, the constructor passes most slots to the superclass, registers the
 * two included bindings as children and marks everything dirty. A change in either child raises
 * one bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on both children, so the three always move together.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class UserDetailsFragmentTa2BindingImpl extends UserDetailsFragmentMeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the slot count: slot 0 root, 1 the ConstraintLayout, 2 the toolbar, 3 and 4 the
        // includes, and 5 to 25 the id views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include that fills slot 3 sits inside the view in slot 1, and the one that fills
        // slot 4 sits inside slot 2; the name, slot and layout arrays must line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"user_details_header"},
            new int[] {3},
            new int[] {com.lannonex.user.R.layout.user_details_header});
        sIncludes.setIncludes(2, 
            new String[] {"user_details_titlebar_me"},
            new int[] {4},
            new int[] {com.lannonex.user.R.layout.user_details_titlebar_me});
        // Each id maps to a fixed slot, so the indexes cast in the constructor have to stay in
        // step with this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannonex.user.R.id.iv_cover_two, 5);
        sViewsWithIds.put(com.lannonex.user.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.lannonex.user.R.id.coordinatorLayout, 7);
        sViewsWithIds.put(com.lannonex.user.R.id.appBarLayout, 8);
        sViewsWithIds.put(com.lannonex.user.R.id.collapsingLayout, 9);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_room, 10);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_room, 11);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_room_tips, 12);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_topic, 13);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_topic, 14);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_topic_tips, 15);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_mall, 16);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_mall, 17);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_mall_tips, 18);
        sViewsWithIds.put(com.lannonex.user.R.id.bottom_bg, 19);
        sViewsWithIds.put(com.lannonex.user.R.id.toolbar_holder, 20);
        sViewsWithIds.put(com.lannonex.user.R.id.layout_tabLayout, 21);
        sViewsWithIds.put(com.lannonex.user.R.id.tabLayout, 22);
        sViewsWithIds.put(com.lannonex.user.R.id.viewPager, 23);
        sViewsWithIds.put(com.lannonex.user.R.id.fl_toolbar, 24);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_release, 25);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public UserDetailsFragmentTa2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must pass the same 26 as the includes table above, or slots 25 and beyond would be
        // missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public UserDetailsFragmentTa2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable-field ids 0 and 1 for the two included bindings, which
        // onFieldChange later dispatches on; arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.view.View) bindings[19]
            , (com.lannonex.user.ui.details.me.FixCollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (user.databinding.UserDetailsHeaderBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[21]
            , (user.databinding.UserDetailsTitlebarMeBinding) bindings[4]
            , (com.lannonex.adapter.refresh.RefreshLayout) bindings[6]
            , (com.lannonex.widget.CustomTabLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Registering the included bindings makes them children of this one, so their changes come
        // back through onFieldChange and their rebinds happen inside this binding's pass.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutTitlebar);
        // Slots 0, 1 and 2 have no ids and are found by layout tags; clearing those tags after
        // mapping leaves the views' tags free for other use.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit; the two children are invalidated separately on the next
                // lines rather than through the 0x1 and 0x2 bits.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well so their stale state is rebuilt along with this
        // binding.
        layoutHeader.invalidateAll();
        layoutTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock; a pending child alone is enough to report
        // that this binding has pending work.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so LiveData they observe follows the same
        // lifecycle as this binding.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the title bar and case 1 is the header, matching the slot order the base class
        // was given; any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onLayoutTitlebarChanged((user.databinding.UserDetailsTitlebarMeBinding) object, fieldId);
            case 1 :
                return onLayoutHeaderChanged((user.databinding.UserDetailsHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutTitlebarChanged(user.databinding.UserDetailsTitlebarMeBinding LayoutTitlebar, int fieldId) {
        // Only fieldId 0 marks the title bar dirty. For example, onFieldChange(0, titlebar, 0)
        // sets bit 0x1 and returns true, while fieldId 5 returns false with no effect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLayoutHeaderChanged(user.databinding.UserDetailsHeaderBinding LayoutHeader, int fieldId) {
        // Same rule for the header, using bit 0x2; returning true tells the caller the change
        // calls for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all three bits at once, because with no local expressions there is nothing
            // that depends on which bit was set.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings as part of this pass, so after it finishes
        // hasPendingBindings is false for the parent and both children.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutTitlebar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitlebar
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

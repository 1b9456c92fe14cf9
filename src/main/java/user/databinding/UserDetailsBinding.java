/*
 * Binds a details screen layout built from 28 view slots, two of which are nested bindings for an
 * included header and an included title bar. Its dirty flags combine one whole-layout bit with one
 * bit per included binding. Each lifecycle step cascades: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding first, then on the header, then on the
 * title bar. Changes reported by a child arrive through onFieldChange and set that child's bit.
 */
package user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserDetailsBinding extends UserDetailsFragmentTa2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 28 slots. Slot 2, the root LinearLayout, holds the user_details_header
        // include, whose binding goes to slot 5. Slot 3, the outer Toolbar, holds the title bar
        // include at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"user_details_header"},
            new int[] {5},
            new int[] {com.lannonex.user.R.layout.user_details_header});
        sIncludes.setIncludes(3, 
            new String[] {"user_details_titlebar_ta"},
            new int[] {6},
            new int[] {com.lannonex.user.R.layout.user_details_titlebar_ta});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are absent from this table. They hold the status view, app bar, root layout
        // and outer toolbar, the four views whose tags the constructor clears.
        sViewsWithIds.put(com.lannonex.user.R.id.black_page, 4);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_cover_two, 7);
        sViewsWithIds.put(com.lannonex.user.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.lannonex.user.R.id.coordinatorLayout, 9);
        sViewsWithIds.put(com.lannonex.user.R.id.collapsingLayout, 10);
        sViewsWithIds.put(com.lannonex.user.R.id.layout_room, 11);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_room_cover, 12);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_room_name, 13);
        sViewsWithIds.put(com.lannonex.user.R.id.lottie_room, 14);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_fm, 15);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_room_topic, 16);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_enter_room, 17);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_entry, 18);
        sViewsWithIds.put(com.lannonex.user.R.id.toolbar_holder, 19);
        sViewsWithIds.put(com.lannonex.user.R.id.layout_tabLayout, 20);
        sViewsWithIds.put(com.lannonex.user.R.id.tabLayout, 21);
        sViewsWithIds.put(com.lannonex.user.R.id.viewPager, 22);
        sViewsWithIds.put(com.lannonex.user.R.id.layout_bottom, 23);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_chat, 24);
        sViewsWithIds.put(com.lannonex.user.R.id.tv_follow, 25);
        sViewsWithIds.put(com.lannonex.user.R.id.fl_toolbar, 26);
        sViewsWithIds.put(com.lannonex.user.R.id.iv_back_status, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slots 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public UserDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, the two included bindings, matching cases 0
        // and 1 of onFieldChange. Each cast must fit the view in its slot; for example, slot 5 is
        // the header binding and slot 19 is the inner toolbar_holder Toolbar.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.lannonex.user.ui.details.me.FixCollapsingToolbarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[26]
            , (com.lannonex.widget.IconFontView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (UserDetailsHeaderBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (DetailsTitleBarBaseBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.lannonex.adapter.refresh.RefreshLayout) bindings[8]
            , (com.garrilix.status.SuperStatusView) bindings[0]
            , (com.lannonex.widget.CustomTabLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.lannonex.widget.IconFontView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        this.appBarLayout.setTag(null);
        // Links each included binding to this one so its rebind requests go through this parent.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutTitlebar);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the whole-layout bit. The child bits 0x1L and 0x2L are left clear
                // because the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or if either child still has work, checked
        // in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding keeps its own owner, so the one given here is passed to both.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar and 1 is the header, the same order as flag bits 0x1L and
        // 0x2L.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitlebar((DetailsTitleBarBaseBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((UserDetailsHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutHeader(UserDetailsHeaderBinding LayoutHeader, int fieldId) {
        // fieldId 0 is the catch-all id meaning the whole child changed. For example, the header
        // reporting 0 ORs in 0x2L and returns true, which tells the caller a rebind is needed; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutTitlebar(DetailsTitleBarBaseBinding LayoutTitlebar, int fieldId) {
        // Same rule for the title bar, using bit 0x1L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change a child reports during its
            // own execution sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutTitlebar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitlebar
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): null
    flag mapping end*/
}

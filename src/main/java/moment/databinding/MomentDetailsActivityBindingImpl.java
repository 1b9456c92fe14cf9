/*
 * Concrete binding for the details screen that collects 41 slots from the inflated tree, including
 * one included layout whose own binding is kept as a child. It declares no variables. Its only
 * work is tracking two dirty bits, one for a change reported by the child and one for a full
 * rebind. On execute it clears them and lets the child run its pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to the child so the two stay in step.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lannonex.moment.R;

public class MomentDetailsActivityBindingImpl extends MomentDetailsActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 41 slots: the root at 0, the include container at 1, the included binding at 2 and the
        // 38 id-tagged views at 3 through 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The container at slot 1 holds an include of moment_view_topic_info_read_more; slot 2
        // receives its binding object rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"moment_view_topic_info_read_more"},
            new int[] {2},
            new int[] {R.layout.moment_view_topic_info_read_more});
        // Ids map to slots 3 and up because 0 to 2 are already taken by the root, the container
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.user_info_view, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.nineGridView, 11);
        sViewsWithIds.put(R.id.vote_view, 12);
        sViewsWithIds.put(R.id.layout_long_text, 13);
        sViewsWithIds.put(R.id.long_text_title, 14);
        sViewsWithIds.put(R.id.long_text, 15);
        sViewsWithIds.put(R.id.cl_version_mask, 16);
        sViewsWithIds.put(R.id.tv_update_version, 17);
        sViewsWithIds.put(R.id.layout_location, 18);
        sViewsWithIds.put(R.id.iv_location, 19);
        sViewsWithIds.put(R.id.tv_location_name, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.cl_comment_sort, 22);
        sViewsWithIds.put(R.id.tv_sort_recommend, 23);
        sViewsWithIds.put(R.id.tv_sort_hot, 24);
        sViewsWithIds.put(R.id.tv_sort_new, 25);
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
        sViewsWithIds.put(R.id.viewWorkaroundBg, 28);
        sViewsWithIds.put(R.id.viewBottom, 29);
        sViewsWithIds.put(R.id.llBottom, 30);
        sViewsWithIds.put(R.id.cl_comment, 31);
        sViewsWithIds.put(R.id.etComment, 32);
        sViewsWithIds.put(R.id.iv_emoji, 33);
        sViewsWithIds.put(R.id.comment_group, 34);
        sViewsWithIds.put(R.id.iv_comment, 35);
        sViewsWithIds.put(R.id.tv_comment, 36);
        sViewsWithIds.put(R.id.ivLike, 37);
        sViewsWithIds.put(R.id.tv_like, 38);
        sViewsWithIds.put(R.id.tvSend, 39);
        sViewsWithIds.put(R.id.layout_header, 40);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public MomentDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array from these tables, so every index cast
        // below must match the slot assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public MomentDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included topicView, observed as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (com.lannonex.widget.IconFontView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.lannonex.moment.widget.MomentLongTextFrameLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.lannonex.widget.nine.NineGridView) bindings[11]
            , (com.lannonex.adapter.refresh.RefreshLayout) bindings[5]
            , (com.garrilix.status.SuperStatusView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (MomentViewTopicInfoReadMoreBinding) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (com.lannonex.moment.widget.topic.MomentUserInfoView) bindings[9]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.view.View) bindings[28]
            , (com.lannonex.moment.widget.vote.MomentVoteView) bindings[12]
            );
        // The root and the include container have no id entry, so they come straight from slots 0
        // and 1. Slot 1 is also passed above as clContent, so innerLayout and clContent refer to
        // the same view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Makes this binding the container of topicView, so the included binding's rebind requests
        // go through this one.
        setContainedBinding(this.topicView);
        setRootTag(root);
        // Runs after the child is registered so the full invalidation also reaches topicView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bit 0x1 is reserved for changes reported by
                // topicView.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, since its views are bound by its own
        // executeBindings.
        topicView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a caller waiting for a settled
        // tree also waits on topicView.
        if (topicView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observation it does
        // follows this screen's lifecycle.
        topicView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, the included topicView; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicView((MomentViewTopicInfoReadMoreBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopicView(MomentViewTopicInfoReadMoreBinding TopicView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId != 0) {
            // Other field ids return false, so this binding schedules no rebind for them.
            return false;
        }
        synchronized(this) {
            // Sets bit 0, and returning true lets the base class schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are cleared without being read because no expression in this layout
            // depends on them.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs topicView's pending bindings right away, so the child updates in
        // the same pass as its container.
        executeBindingsOn(topicView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicView
        flag 1 (0x2L): null
    flag mapping end*/
}

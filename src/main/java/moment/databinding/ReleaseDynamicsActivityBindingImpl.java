/*
 * Builds the release-dynamics binding from an inflated view tree and keeps track of whether a
 * rebind is pending. The static tables map each view id and the included topic-info layout to a
 * slot in an array. mapBindings fills that array, and the second constructor casts the slots into
 * the parent constructor's view parameters. A single dirty-flag word, guarded by this object's
 * lock, records pending work. invalidateAll and onChangeLayoutSelectedTopic set bits in it, and
 * executeBindings clears it and forwards the rebind to the nested topic binding.
 */
package moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public class ReleaseDynamicsActivityBindingImpl extends ReleaseDynamicsActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: slot 0 is the root ConstraintLayout, slot 1 the topic-select container, slot 2
        // the included binding, and slots 3 to 26 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 1 holds an include of moment_view_topic_info_select. Its binding is
        // stored in slot 2, which the constructor later casts to TopicInfoSelectBinding.
        sIncludes.setIncludes(1, 
            new String[] {"moment_view_topic_info_select"},
            new int[] {2},
            new int[] {R.layout.moment_view_topic_info_select});
        // Maps each layout id to the array slot mapBindings writes that view into; a view whose id
        // is missing here would leave its slot null and make the later cast yield null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.tv_release, 4);
        sViewsWithIds.put(R.id.cl_info, 5);
        sViewsWithIds.put(R.id.sl_content, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.tv_select_topic_title, 8);
        sViewsWithIds.put(R.id.tv_select_topic_desc, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.rv_topic_hot, 11);
        sViewsWithIds.put(R.id.et_content, 12);
        sViewsWithIds.put(R.id.v_divider, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.vote_view, 15);
        sViewsWithIds.put(R.id.vote_mask, 16);
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(R.id.vote_group, 18);
        sViewsWithIds.put(R.id.v_line, 19);
        sViewsWithIds.put(R.id.layout_bottom_menu, 20);
        sViewsWithIds.put(R.id.iv_select_picture, 21);
        sViewsWithIds.put(R.id.iv_vote, 22);
        sViewsWithIds.put(R.id.layout_location, 23);
        sViewsWithIds.put(R.id.iv_location, 24);
        sViewsWithIds.put(R.id.tv_location_name, 25);
        sViewsWithIds.put(R.id.iv_location_close, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReleaseDynamicsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 27-slot array consumed by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ReleaseDynamicsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, is the included topic binding
        // handled in onFieldChange. The casts follow the parent's parameter order, e.g. slot 7
        // becomes contentLayout and slot 2 becomes selectedTopicLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (com.lannonex.widget.IconFontView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (com.lannonex.widget.IconFontView) bindings[26]
            , (com.lannonex.widget.IconFontView) bindings[21]
            , (com.lannonex.widget.IconFontView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (moment.databinding.TopicInfoSelectBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.garrilix.titlebar.SuperTitleBar) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.view.View) bindings[16]
            , (com.lannonex.moment.widget.vote.MomentVoteView) bindings[15]
            );
        // Clears the tag mapBindings used to locate this container, so the view's tag is free for
        // other use.
        topicSelectLayout.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding's rebind cycle.
        setContainedBinding(this.selectedTopicLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Called last, after every field is set, because invalidateAll touches
        // selectedTopicLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: starting from the all-ones initial value,
                // this leaves 0x2. Bit 0x1 is then free to signal a later change of the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well so both bindings are rebound on the next pass.
        selectedTopicLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the child's state is checked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectedTopicLayout.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner so any LiveData it observes follows
        // this screen's lifecycle.
        selectedTopicLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, so the object here is the included
                // TopicInfoSelectBinding; any other id reports no change.
                return onChangeLayoutSelectedTopic((moment.databinding.TopicInfoSelectBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutSelectedTopic(moment.databinding.TopicInfoSelectBinding LayoutSelectedTopic, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs bit 0x1 into the flags, e.g. 0x0 becomes 0x1, so hasPendingBindings
                    // reports true until executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during the child's
            // pass sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings only if the child reports any.
        executeBindingsOn(selectedTopicLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSelectedTopic
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the top user info binding: it maps 21 view ids to slots 1 to 21, collects the views into
 * an array and passes them to the parent in the parent's argument order. The array order and the
 * argument order differ, so each cast names its own index. As the layout has no variables, a dirty
 * flag is the only state. invalidateAll raises it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, each under the binding's own lock.
 */
package moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public class TopUserInfoBindingImpl extends TopUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        // Each id gets a distinct slot from 1 to 21; slot 0 is the root. For example cl_follow is
        // stored at 16, and bindings[16] is the first argument in the constructor below, so that
        // view becomes followLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_topic_info, 1);
        sViewsWithIds.put(R.id.iv_topic, 2);
        sViewsWithIds.put(R.id.iv_topic_label, 3);
        sViewsWithIds.put(R.id.tv_topic_name, 4);
        sViewsWithIds.put(R.id.cl_live_state, 5);
        sViewsWithIds.put(R.id.iv_avatar_mini, 6);
        sViewsWithIds.put(R.id.tv_user_name_mini, 7);
        sViewsWithIds.put(R.id.tv_publish_label, 8);
        sViewsWithIds.put(R.id.click_mini_avatar, 9);
        sViewsWithIds.put(R.id.cl_user_info, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.cl_name, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.iv_gender, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.cl_follow, 16);
        sViewsWithIds.put(R.id.iv_follow, 17);
        sViewsWithIds.put(R.id.tv_follow, 18);
        sViewsWithIds.put(R.id.cl_time, 19);
        sViewsWithIds.put(R.id.tv_time_head, 20);
        sViewsWithIds.put(R.id.iv_more, 21);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Any non-zero value means bindings are pending; the initial -1 turns into 1 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TopUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }

    public TopUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not the index order. For example iv_topic is slot 2
        // in the map, and bindings[2] is the thirteenth argument, so it lands in topicView. A
        // change to the map or to the parent's argument list must change these casts to match.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (com.lannonex.widget.IconFontView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (com.lannonex.widget.IconFontView) bindings[21]
                , (android.widget.ImageView) bindings[2]
                , (com.lannonex.widget.IconFontView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (com.lannonex.widget.CustomTextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        // Slot 0 is the root, typed as a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, which mapping no longer needs.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be found from that view.
        setRootTag(root);
        // Flags the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
        // No variables exist in this layout, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bind step only clears the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }
}

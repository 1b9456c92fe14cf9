/*
 * Concrete binding for audio_list_header_comment_nj_info that finds eleven views by id and has no
 * variables. mapBindings fills a twelve-slot array, with slot 0 holding the root, and the second
 * constructor passes each slot to the parent's positional parameters. No expressions are
 * evaluated, so the dirty-flag methods only record whether a rebind was requested and then
 * cleared.
 */
package audio.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.audio.R;

public class AudioListHeaderCommentNjInfoBindingImpl extends audio.binding.AudioListHeaderCommentNjInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    // Maps each view id to its slot in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.cl_live_state, 2);
        sViewsWithIds.put(R.id.iv_live_border, 3);
        sViewsWithIds.put(R.id.cl_live_label, 4);
        sViewsWithIds.put(R.id.lottieView, 5);
        sViewsWithIds.put(R.id.tv_live, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_fans_count, 8);
        sViewsWithIds.put(R.id.iv_right_arrow, 9);
        sViewsWithIds.put(R.id.btn_follow, 10);
        sViewsWithIds.put(R.id.barrier_right_btn, 11);
    }

    public AudioListHeaderCommentNjInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size is the highest slot plus one: the ids take slots 1 through 11 and the root
        // takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AudioListHeaderCommentNjInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, btn_follow sits in slot 10 but is
        // the third argument, and the root in slot 0 is passed as clNjInfo. Edit the id table and
        // this argument list together.
        super(bindingComponent, root, 0
                , (com.lannonex.base.support.widget.AvatarView) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (com.lannonex.audio.support.widget.FollowButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (com.lannonex.widget.IconFontView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.clNjInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a profile-header layout of twelve views, including an avatar, a Lottie animation,
 * icon-font views and text views, to the fields of its superclass, with no variables or
 * expressions to evaluate. The constructor maps the tree into a twelve-slot array using the id
 * table, passes the slots to the superclass in its parameter order, then tags the root and
 * schedules a rebind. Rebinding only clears mDirtyFlags, the single piece of state, which every
 * access guards with the object's lock.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public class ProfileHeaderBinding extends RoomAudioMessageBoardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here fix the indexes read in the constructor; for example anim_follow maps
        // to 6, which becomes the LottieAnimationView argument.
        sViewsWithIds.put(R.id.barrier_line, 1);
        sViewsWithIds.put(R.id.space_avatar, 2);
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_follow, 5);
        sViewsWithIds.put(R.id.anim_follow, 6);
        sViewsWithIds.put(R.id.iv_icon_label, 7);
        sViewsWithIds.put(R.id.tv_message_board, 8);
        sViewsWithIds.put(R.id.cl_edit, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.tv_edit, 11);
    }

    public long mDirtyFlags = -1L;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus eleven ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 0, the
        // ConstraintLayout root, is the eighth view passed; a wrong cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[6]
            , (AvatarView) bindings[3]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (IconFontView) bindings[10]
            , (IconFontView) bindings[5]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

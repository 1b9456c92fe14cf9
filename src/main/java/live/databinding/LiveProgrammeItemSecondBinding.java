/*
 * Gives typed access to the views of one programme list item: title, host avatar and name, time,
 * state, notification icon, edit and delete icons, and the ConstraintLayout Group and Barrier
 * helpers that arrange them. The inflate overloads route through ViewDataBinding.inflateInternal
 * with R.layout.live_programme_item_second, and the bind overloads through ViewDataBinding.bind.
 * When no component is given they use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * LiveProgrammeItemSecondBindingImpl maps the inflated views into slots and passes them to the
 * constructor below in a fixed order.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.widget.AvatarImageView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class LiveProgrammeItemSecondBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so one visibility change on it shows or hides every view it
     * references.
     */
    @NonNull
    public final Group admin;
    @NonNull
    public final AvatarImageView avatar;
    /**
     * A Barrier draws nothing; its position follows the outermost edge of the views it references,
     * and other views can be constrained to it.
     */
    @NonNull
    public final Barrier barrierRightButtonStart;
    @NonNull
    public final IconFontView icDelete;
    @NonNull
    public final IconFontView icEdit;
    @NonNull
    public final IconFontView icTime;
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final Barrier njBarrier;
    /**
     * Like admin, this is a Group, so the views it references change visibility together.
     */
    @NonNull
    public final Group njInfo;
    @NonNull
    public final TextView tvNjName;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order must match the casts in LiveProgrammeItemSecondBindingImpl. For example, its
     * slot 13 is passed first and becomes admin. If two parameters of the same type were swapped,
     * it would still compile but would bind the wrong views.
     */
    public LiveProgrammeItemSecondBinding(Object bindingComponent, View root, int localFieldCount, Group admin,
            AvatarImageView avatar, Barrier barrierRightButtonStart, IconFontView icDelete,
            IconFontView icEdit, IconFontView icTime, ImageView ivNotification, Barrier njBarrier,
            Group njInfo, TextView tvNjName, TextView tvState, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.admin = admin;
        this.avatar = avatar;
        this.barrierRightButtonStart = barrierRightButtonStart;
        this.icDelete = icDelete;
        this.icEdit = icEdit;
        this.icTime = icTime;
        this.ivNotification = ivNotification;
        this.njBarrier = njBarrier;
        this.njInfo = njInfo;
        this.tvNjName = tvNjName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LiveProgrammeItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated item is added to root. A list adapter normally passes
     * false so that the list itself adds the view.
     */
    @NonNull
    public static LiveProgrammeItemSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveProgrammeItemSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_programme_item_second, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LiveProgrammeItemSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_programme_item_second, null, false, component);
    }

    /**
     * The cast in the overload below holds only when view is the root of a tree inflated from this
     * item layout.
     */
    public static LiveProgrammeItemSecondBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveProgrammeItemSecondBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveProgrammeItemSecondBinding) ViewDataBinding.bind(component, view, R.layout.live_programme_item_second);
    }
}

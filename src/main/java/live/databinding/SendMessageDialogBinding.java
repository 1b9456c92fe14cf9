/*
 * Abstract binding for the live_room_send_message_dialog layout. It holds an input bar, a bottom
 * LinearLayout, a delete icon, the MotionLayout root, a tab strip, a plain view and a pager, each
 * final and set once by the constructor. The overloads without a component argument call the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), and those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the one layout id.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.live.R;
import com.lannonex.live.ui.room.base.message.input.InputBar;
import com.lannonex.widget.CustomTabLayout;

public abstract class SendMessageDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clBottom;

    @NonNull
    public final InputBar inputBar;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final View view;

    @NonNull
    public final ViewPager viewPager;

    /**
     * root goes to the base class as the binding root, while view is a separate child stored in
     * the field of the same name. Swapping the two would make the base class track the wrong view.
     */
    public SendMessageDialogBinding(Object obj, View root, int localFieldCount, LinearLayout linearLayout, InputBar inputBar, ImageView imageView, MotionLayout motionLayout, CustomTabLayout customTabLayout, View view, ViewPager viewPager) {
        super(obj, root, localFieldCount);
        this.clBottom = linearLayout;
        this.inputBar = inputBar;
        this.ivDelete = imageView;
        this.motionLayout = motionLayout;
        this.tabLayout = customTabLayout;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Deprecated
    @NonNull
    public static SendMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach false, the caller adds the returned root itself.
        return (SendMessageDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_room_send_message_dialog, null, false, obj);
    }

    /**
     * Wraps an existing view tree and uses the default component; the tree must come from this
     * layout.
     */
    public static SendMessageDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendMessageDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from live_room_send_message_dialog.
        return (SendMessageDialogBinding) ViewDataBinding.bind(obj, view, R.layout.live_room_send_message_dialog);
    }

    @NonNull
    public static SendMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the root is added to viewGroup during inflation; with false,
        // viewGroup only supplies layout params.
        return (SendMessageDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_room_send_message_dialog, viewGroup, attachToRoot, obj);
    }

    @NonNull
    public static SendMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

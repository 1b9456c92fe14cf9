/*
 * Holds typed references to thirteen views of the live_programme_add_item layout and the static
 * factories that inflate it or attach to an existing view. Besides visible widgets the fields
 * include ConstraintLayout Groups and Barriers, which act on other views rather than showing
 * content. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * one layout id, and the component-free overloads pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.widget.AvatarImageView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

/**
 * Abstract: a concrete subclass looks up the views and passes them, in constructor order, to this
 * class.
 */
public abstract class ProgrammeAddItemBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references
     * together.
     */
    @NonNull
    public final Group adminGroup;

    @NonNull
    public final AvatarImageView avatar;

    /**
     * A Barrier draws nothing; it moves with the views it references and serves only as a layout
     * anchor.
     */
    @NonNull
    public final Barrier rightButtonBarrier;

    @NonNull
    public final IconFontView deleteIcon;

    @NonNull
    public final IconFontView editIcon;

    @NonNull
    public final IconFontView timeIcon;

    @NonNull
    public final ImageView notificationIcon;

    /**
     * Like rightButtonBarrier, a layout anchor with no content of its own.
     */
    @NonNull
    public final Barrier njBarrier;

    /**
     * Group whose visibility applies to all the views it references at once.
     */
    @NonNull
    public final Group njInfoGroup;

    @NonNull
    public final TextView njNameText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Several parameters share a type (three IconFontView, four TextView, two Group, two Barrier),
     * so an argument order slip in a subclass compiles silently and wires the wrong view.
     */
    public ProgrammeAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group adminGroup, AvatarImageView avatar, Barrier rightButtonBarrier, IconFontView deleteIcon
        , IconFontView editIcon, IconFontView timeIcon, ImageView notificationIcon
        , Barrier njBarrier, Group njInfoGroup, TextView njNameText, TextView stateText
        , TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminGroup = adminGroup;
        this.avatar = avatar;
        this.rightButtonBarrier = rightButtonBarrier;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.timeIcon = timeIcon;
        this.notificationIcon = notificationIcon;
        this.njBarrier = njBarrier;
        this.njInfoGroup = njInfoGroup;
        this.njNameText = njNameText;
        this.stateText = stateText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static ProgrammeAddItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Parentless, unattached inflation; the caller decides where the item goes.
        return ViewDataBinding.<ProgrammeAddItemBinding>inflateInternal(inflater, R.layout.live_programme_add_item, null, false, component);
    }

    public static ProgrammeAddItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgrammeAddItemBinding bindWithComponent(@NonNull View view,
                                                            @Nullable Object component) {
        // Throws ClassCastException if the view carries a binding of another type; a null result
        // stays null.
        return (ProgrammeAddItemBinding)bind(component, view, R.layout.live_programme_add_item);
    }

    @NonNull
    public static ProgrammeAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgrammeAddItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added under root; with root null the flag is ignored.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgrammeAddItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgrammeAddItemBinding>inflateInternal(inflater, R.layout.live_programme_add_item, root, attachToRoot, component);
    }
}

/*
 * Holds typed references to fifteen views of the live_room_details_dialog layout and the static
 * factories that inflate it or attach to an existing view. Several fields are plain View rather
 * than a widget subclass, and one is a ConstraintLayout Group and one a Space. All factories end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and
 * component-free overloads supply DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.live.R;

/**
 * Abstract: instances come from the static factories, which return a concrete subclass that
 * resolves the views and passes them to the constructor here.
 */
public abstract class RoomDetailsDialogBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: its visibility applies to every view it references at once.
     */
    @NonNull
    public final Group visitorRecordGroup;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView roomBgImage;

    @NonNull
    public final ImageView visitorRecordArrow;

    /**
     * A Space takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space creatorBottomSpace;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView videoCreatorTitleText;

    @NonNull
    public final TextView visitorRecordText;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View spacerView;

    /**
     * Plain View like spacerView; callers work with it through View methods such as click
     * listeners.
     */
    @NonNull
    public final View userDetailsClickView;

    @NonNull
    public final View videoCreatorView;

    @NonNull
    public final View visitorRecordClickView;

    /**
     * Fifteen parameters, with six TextViews and four plain Views among them, so a subclass that
     * passes two same-typed views in the wrong order still compiles; each is stored as given, with
     * no null checks.
     */
    public RoomDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group visitorRecordGroup, ShapeableImageView avatarImage, ImageView roomBgImage
        , ImageView visitorRecordArrow, Space creatorBottomSpace, TextView idText, TextView nameText
        , TextView roomNameText, TextView titleText, TextView videoCreatorTitleText
        , TextView visitorRecordText, View spacerView, View userDetailsClickView
        , View videoCreatorView, View visitorRecordClickView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visitorRecordGroup = visitorRecordGroup;
        this.avatarImage = avatarImage;
        this.roomBgImage = roomBgImage;
        this.visitorRecordArrow = visitorRecordArrow;
        this.creatorBottomSpace = creatorBottomSpace;
        this.idText = idText;
        this.nameText = nameText;
        this.roomNameText = roomNameText;
        this.titleText = titleText;
        this.videoCreatorTitleText = videoCreatorTitleText;
        this.visitorRecordText = visitorRecordText;
        this.spacerView = spacerView;
        this.userDetailsClickView = userDetailsClickView;
        this.videoCreatorView = videoCreatorView;
        this.visitorRecordClickView = visitorRecordClickView;
    }

    @Deprecated
    @NonNull
    public static RoomDetailsDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Null parent and attachToRoot false: the dialog content is inflated standalone.
        return ViewDataBinding.<RoomDetailsDialogBinding>inflateInternal(inflater, R.layout.live_room_details_dialog, null, false, component);
    }

    public static RoomDetailsDialogBinding bind(@NonNull View view) {
        // The default component is null unless the app has set one through DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomDetailsDialogBinding bindWithComponent(@NonNull View view,
                                                             @Nullable Object component) {
        // A view bound under another binding type makes this cast throw ClassCastException; a null
        // result passes through.
        return (RoomDetailsDialogBinding)bind(component, view, R.layout.live_room_details_dialog);
    }

    @NonNull
    public static RoomDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same standalone inflation as inflateWithComponent, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomDetailsDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added under root; with a null root the flag is
        // ignored and the tree is parentless.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomDetailsDialogBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RoomDetailsDialogBinding>inflateInternal(inflater, R.layout.live_room_details_dialog, root, attachToRoot, component);
    }
}

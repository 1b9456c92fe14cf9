/*
 * Holds typed references to the views of the audio-room blackboard widget layout: an image, a
 * text, an edit icon, a close icon, a bottom barrier and the root constraint layout. Callers get
 * an instance in one of two ways: the inflate overloads create the layout, and bind attaches to a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated component-taking forms, and those forms call
 * ViewDataBinding. The class is abstract, so a subclass must find the views and pass them into the
 * constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.widget.IconFontView;

public abstract class AudioBlackboardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Barrier barrierContentBottom;
    @NonNull
    public final IconFontView icClose;
    @NonNull
    public final IconFontView icEdit;
    @NonNull
    public final ImageFilterView ivImage;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvText;
    /**
     * Stores each passed view in its final field, so the references never change for the binding's
     * lifetime. _localFieldCount goes to ViewDataBinding, which uses it to size its table of
     * observed local fields.
     */
    public AudioBlackboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierContentBottom
        , IconFontView icClose
        , IconFontView icEdit
        , ImageFilterView ivImage
        , ConstraintLayout layoutRoot
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierContentBottom = barrierContentBottom;
        this.icClose = icClose;
        this.icEdit = icEdit;
        this.ivImage = ivImage;
        this.layoutRoot = layoutRoot;
        this.tvText = tvText;
    }

    @Deprecated
    @NonNull
    public static AudioBlackboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the view comes back detached, and the
        // root's layout_ attributes are not applied against any parent.
        return ViewDataBinding.inflateInternal(inflater, com.lannonex.live.R.layout.live_room_audio_widget_blackboard, null, false, component);
    }
    public static AudioBlackboardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioBlackboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from the blackboard layout instead of
        // inflating a new one.
        return (AudioBlackboardBinding)ViewDataBinding.bind(component, view, com.lannonex.live.R.layout.live_room_audio_widget_blackboard);
    }
    @NonNull
    public static AudioBlackboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioBlackboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioBlackboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.lannonex.live.R.layout.live_room_audio_widget_blackboard, root, attachToRoot, component);
    }
}

/*
 * Holds typed references to the views of the live_room_audio_widget_topic layout and creates
 * instances by inflating that layout or by binding an already inflated view. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to a component-taking overload. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to
 * this abstract type. The fields are final and set once, so each binding keeps the same views for
 * its whole life.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.player.svga.SVGAPlayer;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

/**
 * Abstract, so the factories below return a subclass that the library builds for this layout, and
 * each one casts it back to this type.
 */
public abstract class AudioWidgetTopicBinding extends ViewDataBinding {

    @NonNull
    public final IconFontView arrowIcon;

    @NonNull
    public final IconFontView editIcon;
    @NonNull
    public final AvatarView avatar1;
    @NonNull
    public final AvatarView avatar2;
    @NonNull
    public final AvatarView avatar3;
    @NonNull
    public final FrameLayout editLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final SVGAPlayer svgaPlayer;
    @NonNull
    public final TextView contentText;

    /**
     * The component, root and local field count go to ViewDataBinding first, and the views are
     * then stored in argument order. The three AvatarView arguments share a type, so swapping
     * ivAvatar1 and ivAvatar2 would still compile but wire the wrong avatar.
     */
    public AudioWidgetTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      IconFontView icArrow, IconFontView icEdit, AvatarView ivAvatar1,
                                      AvatarView ivAvatar2, AvatarView ivAvatar3, FrameLayout layoutEdit,
                                      ConstraintLayout layoutRoot, LinearLayout layoutUser, SVGAPlayer svgaPlayer,
                                      TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = icArrow;
        this.editIcon = icEdit;
        this.avatar1 = ivAvatar1;
        this.avatar2 = ivAvatar2;
        this.avatar3 = ivAvatar3;
        this.editLayout = layoutEdit;
        this.rootLayout = layoutRoot;
        this.userLayout = layoutUser;
        this.svgaPlayer = svgaPlayer;
        this.contentText = tvContent;
    }

    @NonNull
    @Deprecated
    public static AudioWidgetTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and passes attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself.
        return (AudioWidgetTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_topic, null, false, component);
    }

    public static AudioWidgetTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioWidgetTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates no views; it builds the binding over the given view, which must be the root of
        // live_room_audio_widget_topic.
        return (AudioWidgetTopicBinding)ViewDataBinding.bind(component, view, R.layout.live_room_audio_widget_topic);
    }

    @NonNull
    public static AudioWidgetTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioWidgetTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioWidgetTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies the layout params, and attachToRoot decides whether
        // the inflated view is also added to it.
        return (AudioWidgetTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_topic, root, attachToRoot, component);
    }
}

/*
 * Exposes the views of the app_home_nj_item layout as public final fields and supplies static
 * factories that either bind an already inflated root or inflate the layout and bind it. Each
 * factory without a component argument forwards to its WithComponent twin with DataBindingUtil's
 * default component. The twin asks the data binding library for the binding mapped to
 * R.layout.app_home_nj_item and casts it to this type. A concrete subclass such as
 * HomeNjItemBindingImpl finds the views and hands them to the constructor, which only stores them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.base.ui.widget.TextLabelView;
import com.lannonex.fenbevo.R;

public abstract class HomeNjItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final View bottomMaskView;

    @NonNull
    public final ShapeableImageView countryImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextLabelView labelView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final Group playGroup;

    @NonNull
    public final ImageView redPacketImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View topMaskView;

    /**
     * Stores each view as passed. The parameter order is what a subclass's super call must follow,
     * and it differs from the field order: redPacketImage comes before labelView, and rootLayout
     * sits between labelView and lottieView. Swapping two views of the same type would still
     * compile but wire the wrong view.
     */
    public HomeNjItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatarImage, View bottomMaskView, ShapeableImageView countryImage,
         ImageView redPacketImage , TextLabelView labelView, ConstraintLayout rootLayout
        , LottieAnimationView lottieView, TextView nameText, TextView numText,
         Group playGroup, View topMaskView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bottomMaskView = bottomMaskView;
        this.countryImage = countryImage;
        this.labelView = labelView;
        this.redPacketImage= redPacketImage;
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.nameText = nameText;
        this.numText = numText;
        this.playGroup = playGroup;
        this.topMaskView = topMaskView;
    }

    public static HomeNjItemBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeNjItemBinding bindLayoutWithComponent(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // bind looks up the binding class registered for the layout id, so the cast holds only
        // while that id maps to a subclass of this type. The view must be the root of an inflated
        // app_home_nj_item.
        return (HomeNjItemBinding)bind(bindingComponent, view, R.layout.app_home_nj_item);
    }

    @NonNull
    public static HomeNjItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeNjItemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree comes back detached, and layout
        // parameters that depend on a parent are not resolved.
        return (HomeNjItemBinding)inflateInternal(inflater, R.layout.app_home_nj_item,
            null, false, bindingComponent);
    }

    @NonNull
    public static HomeNjItemBinding inflateLayout(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeNjItemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root lets the inflater resolve the root view's layout parameters;
        // attachToRoot true also adds the inflated view to it.
        return (HomeNjItemBinding)inflateInternal(inflater, R.layout.app_home_nj_item,
            root, attachToRoot, bindingComponent);
    }
}

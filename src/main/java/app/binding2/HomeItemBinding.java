/*
 * Holds thirteen views of the app_home_item layout and offers factories that inflate or bind it,
 * each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.app_home_item and a cast to this type. The views include two ShapeableImageViews, a
 * LottieAnimationView, a TextLabelView, a plain View named divider and nested layouts, all stored
 * in final fields by the constructor. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the forms that take a component are deprecated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.base.ui.widget.TextLabelView;
import com.lannonex.fenbevo.R;

public abstract class HomeItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextLabelView labelView;
    @NonNull
    public final ConstraintLayout infoLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Parameter order fixes which view lands in which field; a subclass that swaps two views of
     * the same type, such as avatar and coverImage or nameText and priceText, still compiles but
     * wires them wrongly.
     */
    public HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView avatar,
        ConstraintLayout itemLayout,
        ShapeableImageView coverImage,
        TextView nameText,
        ImageView iconView,
        TextLabelView labelView,
        ConstraintLayout infoLayout,
        View divider,
        LinearLayout badgeLayout,
        LottieAnimationView animationView,
        TextView priceText,
        TextView subtitleText,
        LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.itemLayout = itemLayout;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.iconView = iconView;
        this.labelView = labelView;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.badgeLayout = badgeLayout;
        this.animationView = animationView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    @Deprecated
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root whose layout_* attributes
        // produce no LayoutParams.
        return (HomeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_home_item, null, false, component);
    }

    public static HomeItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding for a view inflated from app_home_item, cast to this type.
        return (HomeItemBinding) ViewDataBinding.bind(component, view, R.layout.app_home_item);
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Inflates against root with the default component; with attachToRoot false, root only
        // supplies LayoutParams and the tree is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument form; the cast relies on the
        // binding made for app_home_item being a subtype of this class.
        return (HomeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_home_item, root, attachToRoot, component);
    }
}

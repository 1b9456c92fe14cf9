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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.fenbevo.R;

@SuppressWarnings("all")
public abstract class HomeItemBinding2 extends ViewDataBinding {

    /**
     * Views are public and final; each is passed in already located, so this class never searches
     * the view tree.
     */
    public @NonNull final ShapeableImageView avatarImage;
    public @NonNull final View avatarParentView;
    public @NonNull final ImageView icon;
    public @NonNull final LottieAnimationView animationView;
    public @NonNull final TextView titleText;
    public @NonNull final TextView descText;
    public @NonNull final ConstraintLayout itemLayout;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
     * shows or hides those views together.
     */
    public @NonNull final Group numGroup;
    public @NonNull final View dividerLine;

    /**
     * Parameters arrive in the same order as the fields; _localFieldCount sets how many observable
     * slots the base class keeps for the subclass.
     */
    public HomeItemBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull ShapeableImageView avatarImage,
        @NonNull View avatarParentView, @NonNull ImageView icon,
        @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
        @NonNull TextView descText, @NonNull ConstraintLayout itemLayout,
        @NonNull Group numGroup, @NonNull View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarParentView = avatarParentView;
        this.icon = icon;
        this.animationView = animationView;
        this.titleText = titleText;
        this.descText = descText;
        this.itemLayout = itemLayout;
        this.numGroup = numGroup;
        this.dividerLine = dividerLine;
    }

    /**
     * Inflates with the default binding component; attachToRoot decides whether the new view is
     * added to root or root only provides layout parameters.
     */
    @NonNull
    public static HomeItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static HomeItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.app_home_nj_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static HomeItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (HomeItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.app_home_nj_item2, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from app_home_nj_item2 rather than creating one.
     */
    public static HomeItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.app_home_nj_item2);
    }
}

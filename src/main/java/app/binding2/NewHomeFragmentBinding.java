/*
 * Holds eleven views of the app_new_home_fragment layout and offers factories that inflate or bind
 * it through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.app_new_home_fragment, casting the result to this type. Among the views are a
 * ConstraintLayout Group, a Space, two IconFontViews, a status view, a refresh layout, a
 * RecyclerView and a plain View for the title. The constructor stores each view in a final field;
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.fenbevo.R;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public abstract class NewHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final IconFontView searchIcon;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group signGroup;
    /**
     * A Space draws nothing; it only takes up room in the layout.
     */
    @NonNull
    public final Space titleBarSpace;
    @NonNull
    public final SuperStatusView statusView;
    /**
     * Kept as a plain View, so callers cast it if they need more than View methods.
     */
    @NonNull
    public final View titleView;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final IconFontView signInIcon;
    @NonNull
    public final TextView signInTip;

    /**
     * Eleven views in a fixed order; two pairs share a type, the IconFontViews and the ImageViews,
     * so swapped arguments would still compile.
     */
    public NewHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoImage,
        RecyclerView recyclerView,
        RefreshLayout refreshLayout,
        IconFontView searchIcon,
        Group signGroup,
        Space titleBarSpace,
        SuperStatusView statusView,
        View titleView,
        ImageView topImage,
        IconFontView signInIcon,
        TextView signInTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchIcon = searchIcon;
        this.signGroup = signGroup;
        this.titleBarSpace = titleBarSpace;
        this.statusView = statusView;
        this.titleView = titleView;
        this.topImage = topImage;
        this.signInIcon = signInIcon;
        this.signInTip = signInTip;
    }

    @NonNull
    @Deprecated
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the root is returned detached.
        return (NewHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_new_home_fragment, null, false, component);
    }

    public static NewHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type; meant for views inflated from app_new_home_fragment.
        return (NewHomeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.app_new_home_fragment);
    }

    @NonNull
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated tree is added to root; otherwise
        // root at most supplies LayoutParams.
        return (NewHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_new_home_fragment, root, attachToRoot, component);
    }
}

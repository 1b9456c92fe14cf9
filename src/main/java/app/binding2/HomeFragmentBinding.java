/*
 * Holds typed references to nine views of the app_home_fragment layout and offers static factories
 * that inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.app_home_fragment and casts the result to this type. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and the
 * forms that take a component are deprecated. The view fields are final and set once in the
 * constructor, so a binding never swaps its views after creation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.fenbevo.R;
import com.garrilix.status.SuperStatusView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headBg;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView feedRecycler;
    @NonNull
    public final SuperStatusView statusView;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView timeText;

    /**
     * Subclasses look up each view first and pass it in here; the three leading arguments go
     * unchanged to ViewDataBinding.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headBg,
        ImageView logo,
        LinearLayout searchLayout,
        ConstraintLayout titleBar,
        RefreshLayout refreshLayout,
        RecyclerView feedRecycler,
        SuperStatusView statusView,
        TextView locationText,
        TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBg = headBg;
        this.logo = logo;
        this.searchLayout = searchLayout;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.feedRecycler = feedRecycler;
        this.statusView = statusView;
        this.locationText = locationText;
        this.timeText = timeText;
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached
        // and, as LayoutInflater does with no parent, its layout_* attributes produce no
        // LayoutParams.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_home_fragment, null, false, component);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from app_home_fragment, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.app_home_fragment);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding built for app_home_fragment is a subtype of this
        // class; with attachToRoot true the inflated tree is added to root.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_home_fragment, root, attachToRoot, component);
    }
}

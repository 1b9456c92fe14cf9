/*
 * Typed access to the views of message_fragment_home_list: an app bar, a coordinator layout,
 * header and message containers, a refresh layout and a divider view. The static inflate overloads
 * create the tree, and bind wraps an existing one. Both routes go through ViewDataBinding, which
 * builds the concrete subclass and calls this constructor with the mapped views. Overloads that
 * take no component argument substitute DataBindingUtil's default component.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;

public abstract class HomeListFragmentBinding extends ViewDataBinding {
    /**
     * The six view fields are final and are set only in the constructor.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final FrameLayout messageLayout;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final View lineView;

    /**
     * Parameter names differ from the field names they fill: layoutHeader goes to headerLayout,
     * layoutMessage goes to messageLayout, and vLine goes to lineView. Callers must pass the views
     * in this exact positional order.
     */
    public HomeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, FrameLayout layoutHeader,
                                      FrameLayout layoutMessage, RefreshLayout refreshLayout, View vLine) {
        // The superclass keeps the root view and sizes its observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerLayout = layoutHeader;
        this.messageLayout = layoutMessage;
        this.refreshLayout = refreshLayout;
        this.lineView = vLine;
    }

    @NonNull
    public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // Inflates message_fragment_home_list under root. The tree is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_home_list,
                root, attachToRoot, component);
    }

    @NonNull
    public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree that the caller must add to
        // a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_home_list,
                null, false, component);
    }

    public static HomeListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the given view. The
        // result is cast to HomeListFragmentBinding.
        return (HomeListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.message_fragment_home_list);
    }
}

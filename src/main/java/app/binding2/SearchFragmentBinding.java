package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.fenbevo.R;

@SuppressWarnings("all")
public abstract class SearchFragmentBinding extends ViewDataBinding {

    public @NonNull final RecyclerView accessHistoryRecyclerView;
    public @NonNull final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public @NonNull final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * A Group applies its visibility to each view it references, so those views are shown or
     * hidden as one.
     */
    public @NonNull final androidx.constraintlayout.widget.Group groupSearchHistory;
    public @NonNull final ImageView ivClearHistory;
    public @NonNull final RecyclerView searchHistoryRecyclerView;
    /**
     * A nested binding rather than a view, and its own views are reached through it.
     * SearchHistoryFragmentBinding registers it as contained and forwards invalidation and
     * execution to it.
     */
    @NonNull public final SearchToolbarLayoutBinding searchToolbar;
    public @NonNull final TextView tvAccessHistoryTitle;
    public @NonNull final TextView tvSearchHistoryTitle;
    public @NonNull final FrameLayout vDividerHistory;

    /**
     * Arguments are in alphabetical order of field name, not in layout order, so callers must
     * match them by name. The concrete subclass passes slots 10, 3, 2, 7, 5, 6, 1, 9, 4, 8 in that
     * order.
     */
    public SearchFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull RecyclerView accessHistoryRecyclerView,
        @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
        @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
        @NonNull androidx.constraintlayout.widget.Group groupSearchHistory,
        @NonNull ImageView ivClearHistory, @NonNull RecyclerView searchHistoryRecyclerView,
        @NonNull SearchToolbarLayoutBinding searchToolbar,
        @NonNull TextView tvAccessHistoryTitle, @NonNull TextView tvSearchHistoryTitle,
        @NonNull FrameLayout vDividerHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessHistoryRecyclerView = accessHistoryRecyclerView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.groupSearchHistory = groupSearchHistory;
        this.ivClearHistory = ivClearHistory;
        this.searchHistoryRecyclerView = searchHistoryRecyclerView;
        this.searchToolbar = searchToolbar;
        this.tvAccessHistoryTitle = tvAccessHistoryTitle;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
        this.vDividerHistory = vDividerHistory;
    }

    /**
     * Uses the default binding component; with attachToRoot true the view is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_search_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_search_fragment, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated app_search_fragment view with the default component.
     */
    public static SearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_search_fragment);
    }
}

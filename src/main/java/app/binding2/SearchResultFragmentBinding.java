package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.fenbevo.R;
import com.garrilix.status.SuperStatusView;

@SuppressWarnings("all")
public abstract class SearchResultFragmentBinding extends ViewDataBinding {

    public @NonNull final RecyclerView resultList;
    public @NonNull final SuperStatusView statusView;
    /**
     * The same toolbar binding type that the search-history layout includes.
     */
    @NonNull public final SearchToolbarLayoutBinding searchToolbar;

    /**
     * _localFieldCount sets the base class's observable slots; the views arrive already located.
     */
    public SearchResultFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull RecyclerView resultList,
        @NonNull SuperStatusView statusView, @NonNull SearchToolbarLayoutBinding searchToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultList = resultList;
        this.statusView = statusView;
        this.searchToolbar = searchToolbar;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view joins root or
     * root only lends layout parameters.
     */
    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_search_fragment_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SearchResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_search_fragment_result, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from app_search_fragment_result.
     */
    public static SearchResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchResultFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_search_fragment_result);
    }
}

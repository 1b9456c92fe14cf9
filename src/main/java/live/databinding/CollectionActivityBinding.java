/*
 * Abstract binding for the live_collection_activity layout, holding a RecyclerView, a
 * RefreshLayout and a SuperTitleBar as final fields set once in the constructor. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class CollectionActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final SuperTitleBar titleBar;

    /**
     * The views arrive already looked up, so the fields match their NonNull marks from
     * construction on; localFieldCount tells the base class how many observed fields it must
     * track.
     */
    public CollectionActivityBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout, SuperTitleBar superTitleBar) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = superTitleBar;
    }

    @Deprecated
    @NonNull
    public static CollectionActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach false, the caller must add the returned root itself; the cast
        // assumes this layout id maps to a CollectionActivityBinding subtype.
        return (CollectionActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_collection_activity, null, false, obj);
    }

    /**
     * Wraps a view tree that already exists instead of inflating one; the view must come from
     * live_collection_activity for the cast to hold.
     */
    public static CollectionActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CollectionActivityBinding) ViewDataBinding.bind(obj, view, R.layout.live_collection_activity);
    }

    @NonNull
    public static CollectionActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectionActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the inflated root is added to viewGroup during inflation; with
        // false, viewGroup only supplies layout params.
        return (CollectionActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_collection_activity, viewGroup, attachToRoot, obj);
    }

    @NonNull
    public static CollectionActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

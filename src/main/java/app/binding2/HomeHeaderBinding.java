/*
 * Holds four views of the app_home_header layout, a banner pager, a HomeNJLayout, a title TextView
 * and a RecyclerView, and offers factories that inflate or bind that layout. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.app_home_header and casts
 * the result to this type; overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.fenbevo.R;
import com.lannonex.fenbevo.ui.main.widget.HomeNJLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final HomeNJLayout njLayout;
    @NonNull
    public final TextView njTitle;
    @NonNull
    public final RecyclerView typeRecyclerView;

    /**
     * Each view argument is stored in a final field, so the set of views is fixed for the
     * binding's lifetime.
     */
    public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager bannerView,
        HomeNJLayout njLayout,
        TextView njTitle,
        RecyclerView typeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.njLayout = njLayout;
        this.njTitle = njTitle;
        this.typeRecyclerView = typeRecyclerView;
    }

    @NonNull
    @Deprecated
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the header root comes back detached and without
        // LayoutParams from its layout_* attributes.
        return (HomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_home_header, null, false, component);
    }

    public static HomeHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view whose tree came from app_home_header; the result is cast to this type.
        return (HomeHeaderBinding) ViewDataBinding.bind(component, view, R.layout.app_home_header);
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_home_header, root, attachToRoot, component);
    }
}

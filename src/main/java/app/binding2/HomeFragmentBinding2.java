package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

@SuppressWarnings("all")
public abstract class HomeFragmentBinding2 extends ViewDataBinding {

    public @NonNull final HomeNjItemBinding homeItemOne;
    public @NonNull final HomeNjItemBinding homeItemTwo;
    public @NonNull final HomeNjItemBinding homeItemThree;
    public @NonNull final HomeItemBinding2 homeItemFour;
    public @NonNull final HomeItemBinding2 homeItemFive;
    public @NonNull final HomeItemBinding2 homeItemSix;
    public @NonNull final HomeItemBinding2 homeItemSeven;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate; the concrete
     * subclass passes seven, one per included binding.
     */
    public HomeFragmentBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull HomeNjItemBinding homeItemOne,
        @NonNull HomeNjItemBinding homeItemTwo, @NonNull HomeNjItemBinding homeItemThree,
        @NonNull HomeItemBinding2 homeItemFour, @NonNull HomeItemBinding2 homeItemFive,
        @NonNull HomeItemBinding2 homeItemSix, @NonNull HomeItemBinding2 homeItemSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeItemOne = homeItemOne;
        this.homeItemTwo = homeItemTwo;
        this.homeItemThree = homeItemThree;
        this.homeItemFour = homeItemFour;
        this.homeItemFive = homeItemFive;
        this.homeItemSix = homeItemSix;
        this.homeItemSeven = homeItemSeven;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated view is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static HomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static HomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.app_home_nj, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static HomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (HomeFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.app_home_nj, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from app_home_nj instead of inflating a new one.
     */
    public static HomeFragmentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeFragmentBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.app_home_nj);
    }
}

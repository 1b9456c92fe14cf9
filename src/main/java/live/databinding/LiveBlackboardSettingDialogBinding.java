/*
 * Gives typed access to the six views of the blackboard setting dialog layout and static factories
 * that create this binding, either by inflating the layout or by attaching to a view tree that
 * already exists. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.live_blackboard_setting_dialog, and each bind overload ends in ViewDataBinding.bind.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so the view instances arrive through the constructor of a concrete subclass that
 * has found them in the inflated tree.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.WrapHeightViewPager;

public abstract class LiveBlackboardSettingDialogBinding extends ViewDataBinding {
    @NonNull
    public final IconFontView icClose;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WrapHeightViewPager viewPager;

    /**
     * Stores the views exactly as given, so callers get the same instances that sit in the
     * inflated tree. localFieldCount goes to ViewDataBinding, which sizes its tracking of
     * observable local fields from it.
     */
    public LiveBlackboardSettingDialogBinding(Object bindingComponent, View root,
            int localFieldCount, IconFontView icClose, ConstraintLayout layoutContent,
            FrameLayout layoutRoot, CustomTabLayout tabLayout, TextView tvTitle,
            WrapHeightViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.icClose = icClose;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LiveBlackboardSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveBlackboardSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveBlackboardSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_blackboard_setting_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LiveBlackboardSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_blackboard_setting_dialog, null, false, component);
    }

    /**
     * The cast in the overload below holds only when view is the root of a tree inflated from this
     * same dialog layout.
     */
    public static LiveBlackboardSettingDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveBlackboardSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveBlackboardSettingDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_blackboard_setting_dialog);
    }
}

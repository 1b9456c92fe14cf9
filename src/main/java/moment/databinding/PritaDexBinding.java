/*
 * Typed view holder for the moment_activity_topic_square layout, exposing its tab layout, title
 * bar and ViewPager as final fields. The static factories either inflate that layout or bind a
 * view already inflated from it. Each short form substitutes DataBindingUtil's default component
 * and defers to the longer form, so every path reaches the ViewDataBinding base with this one
 * layout id. PritaDexBindingImpl in this package extends this class and supplies the located
 * views.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.moment.R;
import com.lannonex.widget.CustomTabLayout;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class PritaDexBinding extends ViewDataBinding{

    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final SuperTitleBar titlebar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views arrive already found in the inflated tree, which lets the fields stay final.
     * localFieldCount is passed straight through to the base.
     */
    public PritaDexBinding(Object component, View root, int localFieldCount, CustomTabLayout tabLayout, SuperTitleBar titlebar, ViewPager viewPager){
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.titlebar = titlebar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PritaDexBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PritaDexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        // No parent is given here, so the caller must attach the returned root before it can be
        // displayed.
        return (PritaDexBinding) inflateInternal(inflater, R.layout.moment_activity_topic_square, null, false, component);
    }

    @NonNull
    public static PritaDexBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PritaDexBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters, and a null root gives neither.
        return (PritaDexBinding) inflateInternal(inflater, R.layout.moment_activity_topic_square, root, attachToRoot, component);
    }

    public static PritaDexBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PritaDexBinding bind(@NonNull View view, @Nullable Object component){
        // Reuses an existing view from this layout instead of inflating, for example a view that
        // was inflated elsewhere.
        return (PritaDexBinding) bind(component, view, R.layout.moment_activity_topic_square);
    }
}

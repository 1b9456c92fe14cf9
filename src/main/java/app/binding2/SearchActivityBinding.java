/*
 * Holds the single FrameLayout of the app_search_activity layout and offers factories that inflate
 * or bind that layout via ViewDataBinding.inflateInternal or ViewDataBinding.bind, casting the
 * result to this type. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

public abstract class SearchActivityBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor.
     */
    @NonNull
    public final FrameLayout container;

    public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root.
        return (SearchActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_search_activity, null, false, component);
    }

    public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchActivityBinding) ViewDataBinding.bind(component, view, R.layout.app_search_activity);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding made for app_search_activity is a subtype of this class.
        return (SearchActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_search_activity, root, attachToRoot, component);
    }
}

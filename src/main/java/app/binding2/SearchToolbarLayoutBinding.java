/*
 * Exposes the five views of app_search_toolbar_layout and the static factories that bind or
 * inflate that layout. SearchListBindingImpl receives an instance of it for its included toolbar,
 * and SearchToolbarLayoutBindingImpl builds one from the library's slot array. Each factory
 * without a component forwards to its WithComponent twin with DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.ClearEditText;
import com.lannonex.widget.IconFontView;

public abstract class SearchToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final IconFontView backIcon;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ClearEditText searchEditText;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final Space titleBarSpace;

    /**
     * Stores each view as given. The argument order, with the edit text first and the cancel text
     * last, is what the subclass's super call follows; swapping same-typed views would compile but
     * wire them wrongly.
     */
    public SearchToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText searchEditText, IconFontView backIcon, ImageView searchIcon, Space titleBarSpace
        , TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.titleBarSpace = titleBarSpace;
        this.cancelText = cancelText;
    }

    public static SearchToolbarLayoutBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchToolbarLayoutBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only while the library maps this layout id to a subclass of this type.
        // The view must be the root of an inflated toolbar layout.
        return (SearchToolbarLayoutBinding)bind(bindingComponent, view, R.layout.app_search_toolbar_layout);
    }

    @NonNull
    public static SearchToolbarLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchToolbarLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached tree, and layout parameters that depend on a parent are not resolved.
        return (SearchToolbarLayoutBinding)inflateInternal(inflater, R.layout.app_search_toolbar_layout,
            null, false, bindingComponent);
    }

    @NonNull
    public static SearchToolbarLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchToolbarLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies the layout parameters; attachToRoot true also adds the inflated
        // view to it.
        return (SearchToolbarLayoutBinding)inflateInternal(inflater, R.layout.app_search_toolbar_layout,
            root, attachToRoot, bindingComponent);
    }
}

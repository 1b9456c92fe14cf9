/*
 * Gives typed access to a programme list item's title text and state image. The abstract class
 * stores the two views handed in by a subclass. Its static inflate and bind factories reach
 * ViewDataBinding with the programme item layout, and the forms without a component substitute
 * DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgrammeItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final TextView title;
    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its observed-field table.
     * The two views are then kept in final fields.
     */
    public ProgrammeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView stateImage
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateImage = stateImage;
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static ProgrammeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the item view comes back detached, and the caller
        // must add it to a parent.
        return ViewDataBinding.inflateInternal(inflater,
            com.lannonex.live.R.layout.live_programme_item_root, null, false, component);
    }
    public static ProgrammeItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgrammeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an item view already inflated from the programme layout instead of inflating
        // a new one.
        return (ProgrammeItemBinding)ViewDataBinding.bind(component, view, com.lannonex.live.R.layout.live_programme_item_root);
    }
    @NonNull
    public static ProgrammeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgrammeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. When attachToRoot is true, the item is added to root at
        // once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgrammeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
            com.lannonex.live.R.layout.live_programme_item_root, root, attachToRoot, component);
    }
}

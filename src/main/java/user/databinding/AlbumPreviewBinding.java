/*
 * Holds typed references to three views of the user_activity_album_preview layout, a content frame
 * and two text views, and offers static ways to obtain an instance. Each inflate variant inflates
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view that already exists.
 * The variants without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the WithComponent forms, so both paths end in the same call. A concrete subclass
 * calls the constructor with the views it has already located.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class AlbumPreviewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView setCoverText;

    public AlbumPreviewBinding(Object _bindingComponent, View root
            , int localFieldCount, FrameLayout __contentLayout
        , TextView __deleteText
        , TextView __setCoverText) {
        // The component, root and localFieldCount go unchanged to ViewDataBinding before the three
        // views are stored in the final fields.
        super(_bindingComponent, root, localFieldCount);
        this.contentLayout = __contentLayout;
        this.deleteText = __deleteText;
        this.setCoverText = __setCoverText;
    }

    @NonNull
    @Deprecated
    public static AlbumPreviewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the layout is inflated detached; the
        // cast holds only if this layout id resolves to a subclass of this type.
        return (AlbumPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_album_preview, null, false, bindingComponent);
    }
    @NonNull
    public static AlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumPreviewBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AlbumPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_album_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlbumPreviewBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlbumPreviewBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from the same layout instead of inflating a new one.
        return (AlbumPreviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_activity_album_preview);
    }
    public static AlbumPreviewBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

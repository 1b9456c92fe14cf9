/*
 * Gives typed access to a recycler view and a refresh layout from the user_details_audio_fragment
 * layout, plus static factories that inflate that layout or bind an existing view of it. Inflation
 * goes through ViewDataBinding.inflateInternal. The short forms supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated WithComponent forms, so both paths
 * end in the same call.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class AudioDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lannonex.adapter.refresh.RefreshLayout refreshLayout;

    public AudioDetailsBinding(Object _bindingComponent, View root
            , int localFieldCount, androidx.recyclerview.widget.RecyclerView __recyclerView
        , com.lannonex.adapter.refresh.RefreshLayout __refreshLayout) {
        // Called by a concrete subclass once the views have been located; it forwards the
        // component, root and field count and keeps the two views.
        super(_bindingComponent, root, localFieldCount);
        this.recyclerView = __recyclerView;
        this.refreshLayout = __refreshLayout;
    }

    @NonNull
    @Deprecated
    public static AudioDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AudioDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_details_audio_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static AudioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioDetailsBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return (AudioDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_details_audio_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AudioDetailsBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudioDetailsBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already built from this layout; no inflation happens here.
        return (AudioDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_details_audio_fragment);
    }
    public static AudioDetailsBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

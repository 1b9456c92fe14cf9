/*
 * Declares the view fields of the live_activity_programme layout (a list, a status view, a title
 * bar and two text views) and the static ways to get a binding for it. inflate inflates the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The
 * one-argument forms use DataBindingUtil's default component, while the deprecated forms take one
 * explicitly. A concrete subclass supplies the views to the constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.status.SuperStatusView;
import com.garrilix.titlebar.SuperTitleBar;
import com.lannonex.live.R;

public abstract class LiveActivityProgrammeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SuperStatusView statusView;
    @NonNull
    public final SuperTitleBar titleBar;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView addOneProgramme;

    /**
     * The five views must come in the order of the parameters, since each is stored as given;
     * _localFieldCount is the number of observed fields the parent tracks.
     */
    public LiveActivityProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SuperStatusView statusView
        , SuperTitleBar titleBar
        , TextView tvAdd
        , TextView addOneProgramme
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.addOneProgramme = addOneProgramme;
    }

    @NonNull
    public static LiveActivityProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveActivityProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_programme, root, attachToRoot, component);
    }

    public static LiveActivityProgrammeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveActivityProgrammeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of live_activity_programme for the cast to this type to hold.
        return (LiveActivityProgrammeBinding)ViewDataBinding.bind(component, view, R.layout.live_activity_programme);
    }
}

/*
 * Exposes the root layout, progress bar and message text of the live_room_loading_dialog layout.
 * Instances are made by inflating that layout or by binding an already inflated view. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, whose result is cast to this abstract
 * type.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LoadingDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;

    /**
     * Each field is set once here and never reassigned, so callers reach the views through these
     * references rather than by looking them up.
     */
    public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout layoutRoot, ProgressBar progressBar, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layoutRoot;
        this.progressBar = progressBar;
        this.messageText = tvMessage;
    }

    @NonNull
    @Deprecated
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and passes attachToRoot false, so the returned root stays detached until
        // the caller adds it.
        return (LoadingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_loading_dialog, null, false, component);
    }

    public static LoadingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view instead of inflating one; that view must be the
        // root of live_room_loading_dialog.
        return (LoadingDialogBinding)ViewDataBinding.bind(component, view, R.layout.live_room_loading_dialog);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return (LoadingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_loading_dialog, root, attachToRoot, component);
    }
}

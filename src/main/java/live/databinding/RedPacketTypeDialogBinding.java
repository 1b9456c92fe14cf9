/*
 * Abstract binding for the live_red_packet_type_dialog layout that exposes a line view and three
 * TextViews: cancel, normal type and random type. Instances come from the static factories.
 * Inflating goes through ViewDataBinding.inflateInternal, and binding an existing view goes
 * through ViewDataBinding.bind, each keyed by that layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class RedPacketTypeDialogBinding extends ViewDataBinding {

    @NonNull
    public final View lineView;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView normalTypeText;
    @NonNull
    public final TextView randomTypeText;
    /**
     * Subclasses pass in the views they have already found; _localFieldCount goes straight to
     * ViewDataBinding and sets how many observable fields it tracks.
     */
    public RedPacketTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineView, TextView cancelText, TextView normalTypeText, TextView randomTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.cancelText = cancelText;
        this.normalTypeText = normalTypeText;
        this.randomTypeText = randomTypeText;
    }

    @Deprecated
    @NonNull
    public static RedPacketTypeDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root that the caller must attach, for example as
        // a dialog's content.
        return (RedPacketTypeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_red_packet_type_dialog, null, false, component);
    }

    public static RedPacketTypeDialogBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedPacketTypeDialogBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from this layout, or the cast of bind's result can
        // fail.
        return (RedPacketTypeDialogBinding)(ViewDataBinding.bind(component, view, R.layout.live_red_packet_type_dialog));
    }

    @NonNull
    public static RedPacketTypeDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPacketTypeDialogBinding inflateViewInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means the view is inflated without a parent, whatever attachToRoot is.
        return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RedPacketTypeDialogBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RedPacketTypeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_red_packet_type_dialog, root, attachToRoot, component);
    }
}

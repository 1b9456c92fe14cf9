/*
 * Declares the views of live_room_setting_name_dialog (a name EditText, a title bar and a count
 * TextView) and the static inflate and bind entry points for it. inflate and bind each take an
 * optional component, and the forms without one use DataBindingUtil.getDefaultComponent. Both end
 * in ViewDataBinding calls keyed by the same layout id, so this class and the layout must stay in
 * step.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.titlebar.SuperTitleBar;
import com.lannonex.live.R;

public abstract class RoomSettingNameDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText etName;
    @NonNull
    public final SuperTitleBar titlebar;
    @NonNull
    public final TextView tvCount;

    /**
     * Stores the three views in parameter order; _localFieldCount is handed to ViewDataBinding as
     * the number of observed fields.
     */
    public RoomSettingNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etName
        , SuperTitleBar titlebar
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.titlebar = titlebar;
        this.tvCount = tvCount;
    }

    @NonNull
    public static RoomSettingNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomSettingNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_setting_name_dialog, root, attachToRoot, component);
    }

    public static RoomSettingNameDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomSettingNameDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of live_room_setting_name_dialog for the cast to hold.
        return (RoomSettingNameDialogBinding)ViewDataBinding.bind(component, view, R.layout.live_room_setting_name_dialog);
    }
}

/*
 * Declares the two text views of a settings dialog title layout and the static ways to get a
 * binding for it. The inflate overloads all reach inflateInternal with
 * R.layout.live_room_setting_dialog_title, and the bind overloads reach the inherited bind with
 * that id. Overloads without a component use DataBindingUtil's default one.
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

public abstract class LiveRoomSettingDialogTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    public LiveRoomSettingDialogTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvRight, TextView tvTitle) {
        // The views are stored as final fields, so they stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LiveRoomSettingDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, given the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomSettingDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout parameters are applied and nothing is
        // attached.
        return inflateInternal(inflater, R.layout.live_room_setting_dialog_title, null, false, bindingComponent);
    }

    @NonNull
    public static LiveRoomSettingDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomSettingDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.live_room_setting_dialog_title, root, attachToRoot, bindingComponent);
    }

    public static LiveRoomSettingDialogTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomSettingDialogTitleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast only holds when the view comes from this layout.
        return (LiveRoomSettingDialogTitleBinding)bind(bindingComponent, view, R.layout.live_room_setting_dialog_title);
    }
}

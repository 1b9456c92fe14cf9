/*
 * Declares the eleven view fields of live_message_board_room_setting_dialog and the static inflate
 * and bind entry points for it. The constructor stores the views exactly as passed, so a subclass
 * must give them in parameter order. inflate goes through ViewDataBinding.inflateInternal with the
 * layout id, and bind casts the binding that ViewDataBinding.bind finds for a view already
 * inflated from that layout. The one-argument forms fall back to
 * DataBindingUtil.getDefaultComponent.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveMessageBoardRoomSettingDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clName;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final com.lannonex.widget.IconFontView ivClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLabel;
    @NonNull
    public final android.widget.TextView tvDoneSetting;
    @NonNull
    public final android.widget.TextView tvNameCount;
    @NonNull
    public final android.widget.TextView tvProgramName;
    @NonNull
    public final android.widget.TextView tvProgramType;
    @NonNull
    public final android.widget.TextView tvSkipSetting;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Takes clName through tvTitle in alphabetical order. A swapped pair of same-typed views, such
     * as two of the six TextViews or the two ConstraintLayouts, would still compile but would
     * point fields at the wrong views.
     */
    public LiveMessageBoardRoomSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clName
        , android.widget.EditText etName
        , com.lannonex.widget.IconFontView ivClose
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView rvLabel
        , android.widget.TextView tvDoneSetting
        , android.widget.TextView tvNameCount
        , android.widget.TextView tvProgramName
        , android.widget.TextView tvProgramType
        , android.widget.TextView tvSkipSetting
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clName = clName;
        this.etName = etName;
        this.ivClose = ivClose;
        this.layoutRoot = layoutRoot;
        this.rvLabel = rvLabel;
        this.tvDoneSetting = tvDoneSetting;
        this.tvNameCount = tvNameCount;
        this.tvProgramName = tvProgramName;
        this.tvProgramType = tvProgramType;
        this.tvSkipSetting = tvSkipSetting;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LiveMessageBoardRoomSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveMessageBoardRoomSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The root argument only supplies layout parameters unless attachToRoot is true, in which
        // case the inflated view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_message_board_room_setting_dialog, root, attachToRoot, component);
    }

    public static LiveMessageBoardRoomSettingDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveMessageBoardRoomSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from live_message_board_room_setting_dialog for the
        // cast to hold.
        return (LiveMessageBoardRoomSettingDialogBinding)ViewDataBinding.bind(component, view, R.layout.live_message_board_room_setting_dialog);
    }
}

/*
 * Holds the views of the message-board edit dialog: root and content constraint layouts, a text
 * input, a close icon, and text views for the title, program name, character count and done
 * action. The class is abstract and only stores views passed to its constructor. The static
 * factories produce an instance: inflate creates a new view hierarchy from the dialog layout, and
 * bind reuses one already inflated from it. Factories without a component argument forward
 * DataBindingUtil's default component to the deprecated component-taking forms, which are the only
 * ones that call ViewDataBinding.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class MessageBoardEditDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final com.lannonex.widget.IconFontView ivClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvContentCount;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvProgramName;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The fields are final, so the views are fixed for the binding's lifetime. _localFieldCount
     * goes to ViewDataBinding to size its observed-field slots.
     */
    public MessageBoardEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.EditText etContent
        , com.lannonex.widget.IconFontView ivClose
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.TextView tvContentCount
        , android.widget.TextView tvDone
        , android.widget.TextView tvProgramName
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.etContent = etContent;
        this.ivClose = ivClose;
        this.layoutRoot = layoutRoot;
        this.tvContentCount = tvContentCount;
        this.tvDone = tvDone;
        this.tvProgramName = tvProgramName;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    @NonNull
    public static MessageBoardEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns the dialog view detached from any parent.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.live_message_board_message_edit_dialog, null, false, component);
    }
    public static MessageBoardEditDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageBoardEditDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view inflated from the message-board edit layout and returns the binding for
        // it.
        return (MessageBoardEditDialogBinding)ViewDataBinding.bind(component, view, R.layout.live_message_board_message_edit_dialog);
    }
    @NonNull
    public static MessageBoardEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageBoardEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the view is added to root; when false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageBoardEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_message_board_message_edit_dialog,
            root, attachToRoot, component);
    }
}

/*
 * Holds typed references to seven views of the user_details_modify_popwindow layout: two text
 * inputs, a bottom constraint layout and four text views. Static factories either inflate that
 * layout, with or without a parent, or bind an existing view from it. Every short form hands
 * DataBindingUtil.getDefaultComponent() to a WithComponent form, which calls ViewDataBinding and
 * casts the result to this type. Subclasses construct it with the views they have already found.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class ModifyInfoPopupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText commentInput;

    @NonNull
    public final android.widget.EditText contentInput;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final android.widget.TextView cancelText;

    @NonNull
    public final android.widget.TextView inputCountText;

    @NonNull
    public final android.widget.TextView saveText;

    @NonNull
    public final android.widget.TextView titleText;

    public ModifyInfoPopupBinding(Object _bindingComponent, View root
            , int localFieldCount, android.widget.EditText __commentInput
        , android.widget.EditText __contentInput
        , androidx.constraintlayout.widget.ConstraintLayout __bottomLayout
        , android.widget.TextView __cancelText
        , android.widget.TextView __inputCountText
        , android.widget.TextView __saveText
        , android.widget.TextView __titleText) {
        // The seven views come in a fixed order after localFieldCount; four share the TextView
        // type and two share EditText, so swapping them compiles but wires the wrong field.
        super(_bindingComponent, root, localFieldCount);
        this.commentInput = __commentInput;
        this.contentInput = __contentInput;
        this.bottomLayout = __bottomLayout;
        this.cancelText = __cancelText;
        this.inputCountText = __inputCountText;
        this.saveText = __saveText;
        this.titleText = __titleText;
    }

    @NonNull
    @Deprecated
    public static ModifyInfoPopupBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: null parent and attachToRoot false.
        return (ModifyInfoPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_details_modify_popwindow, null, false, bindingComponent);
    }
    @NonNull
    public static ModifyInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModifyInfoPopupBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the same layout id as the other factories; only the parent and attach choice
        // differ.
        return (ModifyInfoPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_details_modify_popwindow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyInfoPopupBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModifyInfoPopupBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view from this layout without inflating; the cast holds only for a view inflated
        // from it.
        return (ModifyInfoPopupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_details_modify_popwindow);
    }
    public static ModifyInfoPopupBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

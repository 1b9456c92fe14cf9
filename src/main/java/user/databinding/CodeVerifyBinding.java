/*
 * Holds typed references to five views of the user_login_activity_code_verification layout: a code
 * entry field, a title bar and three text views. Callers obtain an instance by inflating that
 * layout, detached or into a parent, or by binding a view already inflated from it. Each short
 * form passes DataBindingUtil's default component to its WithComponent counterpart, which calls
 * into ViewDataBinding and casts the result.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.VerifyEditText;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class CodeVerifyBinding extends ViewDataBinding {

    @NonNull
    public final VerifyEditText codeInput;

    @NonNull
    public final SuperTitleBar titleBar;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    public CodeVerifyBinding(Object _bindingComponent, View root
            , int localFieldCount, VerifyEditText __codeInput
        , SuperTitleBar __titleBar
        , TextView __loginText
        , TextView __tipsText
        , TextView __titleText) {
        // A subclass must pass the views in the order codeInput, titleBar, loginText, tipsText,
        // titleText; swapping the three TextView arguments still compiles but wires the wrong
        // fields.
        super(_bindingComponent, root, localFieldCount);
        this.codeInput = __codeInput;
        this.titleBar = __titleBar;
        this.loginText = __loginText;
        this.tipsText = __tipsText;
        this.titleText = __titleText;
    }

    @NonNull
    @Deprecated
    public static CodeVerifyBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached hierarchy, so the caller adds getRoot() to a parent itself.
        return (CodeVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity_code_verification, null, false, bindingComponent);
    }
    @NonNull
    public static CodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CodeVerifyBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CodeVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity_code_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CodeVerifyBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CodeVerifyBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an existing view instead of inflating; the cast holds only for a view from this
        // same layout.
        return (CodeVerifyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_login_activity_code_verification);
    }
    public static CodeVerifyBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

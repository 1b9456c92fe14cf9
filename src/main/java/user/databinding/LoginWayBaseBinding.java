/*
 * Abstract data binding for the user_login_layout_way layout, exposing two ImageViews and two
 * TextViews as final fields. The static helpers end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout ID. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The object
 * returned by each helper is cast to this abstract type.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class LoginWayBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView agreementTips;

  @NonNull
  public final TextView otherLoginTitle;

  /**
   * Subclasses must pass the views in this order: googleIcon, phoneIcon, agreementTips,
   * otherLoginTitle. Swapping two same-typed views would compile but bind the wrong widgets.
   */
  public LoginWayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView googleIcon, ImageView phoneIcon, TextView agreementTips, TextView otherLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleIcon = googleIcon;
    this.phoneIcon = phoneIcon;
    this.agreementTips = agreementTips;
    this.otherLoginTitle = otherLoginTitle;
  }

  @NonNull
  public static LoginWayBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component from DataBindingUtil.getDefaultComponent(). Inflates with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginWayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates with no parent and returns the binding. Because the parent is null,
    // root-element layout_ attributes are not applied.
    return ViewDataBinding.<LoginWayBaseBinding>inflateInternal(inflater, R.layout.user_login_layout_way, null, false, bindingComponent);
  }

  @NonNull
  public static LoginWayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated layout is added to
    // root; otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginWayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoginWayBaseBinding>inflateInternal(inflater, R.layout.user_login_layout_way, root, attachToRoot, bindingComponent);
  }

  public static LoginWayBaseBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, without inflating.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWayBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of a user_login_layout_way inflation for the cast to succeed.
    return (LoginWayBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_login_layout_way);
  }
}

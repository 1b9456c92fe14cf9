/*
 * Declares the data-binding class for the user_login_phone_verification layout. It exposes four of
 * the layout's views as final fields, which a subclass fills through the constructor. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with the default binding component. bind wraps
 * a view that was already inflated from the same layout.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.garrilix.titlebar.SuperTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

/**
 * The login safety check by phone code: title bar, masked number, code field and send button.
 */
public abstract class PhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Subclasses pass in views they have already looked up from the layout, and this constructor
   * only assigns them to the fields.
   */
  public PhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTitleBar titlebar,
      TextView tvPhone,
      EditText etCode,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PhoneVerificationBinding>inflateInternal(inflater, R.layout.user_login_phone_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneVerificationBinding bind(@NonNull View view) {
    return (PhoneVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_login_phone_verification);
  }
}

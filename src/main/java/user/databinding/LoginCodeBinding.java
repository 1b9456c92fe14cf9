/*
 * Gives typed access to the views of the code-login layout: a phone input, the region selector
 * parts, a title bar and several text views. The class keeps no state beyond these final
 * references, which are set once by the constructor that a concrete subclass calls. All six static
 * methods route to two library calls, ViewDataBinding.inflateInternal for new views and
 * ViewDataBinding.bind for an existing tree, each time with user_login_activity_code as the layout
 * id. The non-deprecated methods first fetch DataBindingUtil.getDefaultComponent().
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.ClearEditText;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class LoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivRegionFlag;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass resolves each view and passes it in this order; the constructor itself does no
   * lookup and no null check.
   */
  public LoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etPhone, ImageView ivRegionFlag, LinearLayout layoutPhone,
      LinearLayout layoutRegion, SuperTitleBar titlebar, TextView tvGetCode, TextView tvPwdLogin,
      TextView tvRegionCode, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivRegionFlag = ivRegionFlag;
    this.layoutPhone = layoutPhone;
    this.layoutRegion = layoutRegion;
    this.titlebar = titlebar;
    this.tvGetCode = tvGetCode;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegionCode = tvRegionCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static LoginCodeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, since the parent is null and attach is false.
    return (LoginCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity_code, null, false, component);
  }

  public static LoginCodeBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginCodeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view tree already inflated from the code-login layout instead of inflating a new
    // one.
    return (LoginCodeBinding)ViewDataBinding.bind(component, view, R.layout.user_login_activity_code);
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginCodeBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginCodeBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other factories; only the parent and the attach flag differ.
    return (LoginCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity_code, root, attachToRoot, component);
  }
}

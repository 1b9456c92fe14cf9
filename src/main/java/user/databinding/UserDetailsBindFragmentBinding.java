/*
 * Gives typed access to the views of the user_details_fragment_bind layout: the phone and code
 * inputs, the region row, several text views and two divider views. It also builds instances of
 * itself from that layout. The inflate variants fill in DataBindingUtil's default component and
 * call ViewDataBinding.inflateInternal with that layout id. bind routes through bindWithComponent
 * to ViewDataBinding.bind for an existing view. A subclass must pass all twelve views to the
 * constructor, and the fields keep those references for the life of the binding.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.ClearEditText;

public abstract class UserDetailsBindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  /**
   * Typed as the project's ClearEditText rather than a plain EditText, unlike etCode.
   */
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivRegionFlag;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final TextView tvBindId;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHintCustomer;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vDividerCode;

  @NonNull
  public final View vDividerNum;

  /**
   * Parameters follow the fields in alphabetical order. Several share a type (five TextViews, two
   * LinearLayouts, two Views), so swapped arguments would still compile and would bind the wrong
   * view to a field.
   */
  public UserDetailsBindFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, ClearEditText etPhone, ImageView ivRegionFlag,
      LinearLayout layoutPhone, LinearLayout layoutRegion, TextView tvBindId, TextView tvGetCode,
      TextView tvHintCustomer, TextView tvRegionCode, TextView tvSubmit, View vDividerCode,
      View vDividerNum) {
    // _localFieldCount is passed through to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivRegionFlag = ivRegionFlag;
    this.layoutPhone = layoutPhone;
    this.layoutRegion = layoutRegion;
    this.tvBindId = tvBindId;
    this.tvGetCode = tvGetCode;
    this.tvHintCustomer = tvHintCustomer;
    this.tvRegionCode = tvRegionCode;
    this.tvSubmit = tvSubmit;
    this.vDividerCode = vDividerCode;
    this.vDividerNum = vDividerNum;
  }

  @Deprecated
  @NonNull
  public static UserDetailsBindFragmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The resource id is user_details_fragment_bind. A null root with attachToRoot false leaves
    // the view unattached, so the caller must attach getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_fragment_bind, null, false, component);
  }

  public static UserDetailsBindFragmentBinding bind(@NonNull View view) {
    // Uses the default component so callers do not have to pick one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsBindFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_details_fragment_bind, since the layout id
    // decides which binding ViewDataBinding returns.
    return (UserDetailsBindFragmentBinding)bind(component, view, R.layout.user_details_fragment_bind);
  }

  @NonNull
  public static UserDetailsBindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsBindFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root. With false, root only
    // supplies layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsBindFragmentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_fragment_bind, root, attachToRoot, component);
  }
}

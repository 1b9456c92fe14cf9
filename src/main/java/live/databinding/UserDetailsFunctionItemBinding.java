/*
 * Keeps typed references to the three views of the live_room_item_user_details_function layout: an
 * ImageView, a LinearLayout and a TextView. Instances come from inflating that layout, directly or
 * inside a parent, or from binding an existing view of it, and every overload without a component
 * argument uses DataBindingUtil's default component. The references are final and set only by the
 * constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class UserDetailsFunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView taImage;

  @NonNull
  public final LinearLayout taLayout;

  @NonNull
  public final TextView taText;

  /**
   * Views are stored in parameter order: ivTa to taImage, layoutTa to taLayout and tvTa to taText.
   */
  public UserDetailsFunctionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTa, LinearLayout layoutTa, TextView tvTa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taImage = ivTa;
    this.taLayout = layoutTa;
    this.taText = tvTa;
  }

  @NonNull
  public static UserDetailsFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDetailsFunctionItemBinding>inflateInternal(inflater, R.layout.live_room_item_user_details_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDetailsFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDetailsFunctionItemBinding>inflateInternal(inflater, R.layout.live_room_item_user_details_function, null, false, component);
  }

  public static UserDetailsFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view comes from this layout.
    return (UserDetailsFunctionItemBinding)bind(component, view, R.layout.live_room_item_user_details_function);
  }
}

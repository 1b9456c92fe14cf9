/*
 * Typed view holder for the user_details_activity_bind_phone layout that exposes a FrameLayout
 * content area and a SuperTitleBar. Instances come from the static inflate overloads, which build
 * the views from the layout, or from bind, which wraps an existing view. Each overload that lacks
 * a component argument forwards DataBindingUtil's default component to its deprecated counterpart,
 * which calls ViewDataBinding.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SuperTitleBar titlebar;

  public BindPhoneActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContent, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.titlebar = titlebar;
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return BindPhoneActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_activity_bind_phone, null, false, component);
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets that parent supply layout params for the
    // root view while leaving the view detached.
    return BindPhoneActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_activity_bind_phone, root, attachToRoot, component);
  }

  public static BindPhoneActivityBinding bind(@NonNull View view) {
    return BindPhoneActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type, so the view
    // passed in should be the root of user_details_activity_bind_phone.
    return (BindPhoneActivityBinding)ViewDataBinding.bind(component, view, R.layout.user_details_activity_bind_phone);
  }
}

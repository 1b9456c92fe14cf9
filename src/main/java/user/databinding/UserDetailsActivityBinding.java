/*
 * Exposes the single FrameLayout of the user_details_activity layout and provides inflate and bind
 * factories for that layout. The shorter overloads supply DataBindingUtil's default component and
 * forward to an overload that takes one. Inflation ends in inflateInternal and wrapping ends in
 * ViewDataBinding.bind, each with the same layout id.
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

public abstract class UserDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and frameLayout is stored as contentFrame
   * without any check.
   */
  public UserDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = frameLayout;
  }

  @NonNull
  public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDetailsActivityBinding>inflateInternal(inflater, R.layout.user_details_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDetailsActivityBinding>inflateInternal(inflater, R.layout.user_details_activity, null, false, component);
  }

  public static UserDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view belongs to another
    // class.
    return (UserDetailsActivityBinding)bind(component, view, R.layout.user_details_activity);
  }
}

/*
 * Abstract data binding for the user_details_fragment_bind_success layout, exposing an ImageView
 * and two TextViews as final fields. Each static helper reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout ID. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * BindSuccessBinding extends this class and supplies the three views from its mapped array.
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

public abstract class BindSuccessBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView submitButton;

  /**
   * The parameter order imageView, phoneText, submitButton must match what subclasses pass.
   * BindSuccessBinding passes slots 1, 2 and 3.
   */
  public BindSuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView phoneText, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.phoneText = phoneText;
    this.submitButton = submitButton;
  }

  @NonNull
  public static BindSuccessBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). The overload below then inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindSuccessBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent means LayoutInflater ignores the root element's layout_ attributes, so
    // the caller must set layout params when adding the view.
    return ViewDataBinding.<BindSuccessBaseBinding>inflateInternal(inflater, R.layout.user_details_fragment_bind_success, null, false, bindingComponent);
  }

  @NonNull
  public static BindSuccessBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot reach LayoutInflater unchanged: a
    // non-null root with attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindSuccessBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BindSuccessBaseBinding>inflateInternal(inflater, R.layout.user_details_fragment_bind_success, root, attachToRoot, bindingComponent);
  }

  public static BindSuccessBaseBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindSuccessBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of this layout. The looked-up binding is cast to the abstract type.
    return (BindSuccessBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_details_fragment_bind_success);
  }
}

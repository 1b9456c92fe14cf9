/*
 * Abstract binding for the floating release-button layout, exposing its single Lottie animation
 * view. Callers get an instance by inflating the layout or by binding an already inflated root
 * view. The overloads without a component fill in the library default and forward to the
 * component-taking forms, which name the layout resource.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.moment.R;

public abstract class FloatingReleaseButtonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivRelease;

  public FloatingReleaseButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivRelease) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRelease = ivRelease;
  }

  @NonNull
  public static FloatingReleaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatingReleaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatingReleaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type registered for that
    // resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_floating_release_button_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FloatingReleaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_floating_release_button_view, null, false, component);
  }

  public static FloatingReleaseButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingReleaseButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of moment_floating_release_button_view, so the lookup
    // yields this type.
    return (FloatingReleaseButtonBinding)bind(component, view, R.layout.moment_floating_release_button_view);
  }
}

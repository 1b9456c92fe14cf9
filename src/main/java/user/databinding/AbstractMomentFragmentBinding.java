/*
 * Wraps the moment fragment layout, whose only referenced view is the FrameLayout flMoment. It
 * provides the usual inflate and bind factories for R.layout.user_details_moment_fragment. The
 * forms without a component add the default binding component and delegate to the forms that take
 * one.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class AbstractMomentFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flMoment;

  /**
   * Stores the one view passed in, while ViewDataBinding keeps the root, the component and the
   * field count.
   */
  public AbstractMomentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMoment = flMoment;
  }

  @Deprecated
  @NonNull
  public static AbstractMomentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_moment_fragment, null, false, component);
  }

  public static AbstractMomentFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractMomentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.user_details_moment_fragment resolving to a binding of this
    // class.
    return (AbstractMomentFragmentBinding)bind(component, view, R.layout.user_details_moment_fragment);
  }

  @NonNull
  public static AbstractMomentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractMomentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the overloads that take a component explicitly, this one is not marked @Deprecated.
    // It supplies the default component itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractMomentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_moment_fragment, root, attachToRoot, component);
  }
}

/*
 * Declares the typed binding for the base_debug_dialog_build_config_edit layout. It holds direct
 * references to the layout's two EditText fields and its SuperTitleBar. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The result is
 * cast to this abstract type, so the object actually returned is a subclass such as
 * DebugBuildConfigEditBindingImpl, which finds the views and passes them up through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class DebugBuildConfigEditBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass takes it from slot 2 of its bindings array.
   */
  @NonNull
  public final EditText etApi;

  /**
   * Taken from slot 3 of the subclass's bindings array.
   */
  @NonNull
  public final EditText etWeb;

  /**
   * Taken from slot 1, the first id the subclass registers.
   */
  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * Only stores the three views. _localFieldCount is forwarded to ViewDataBinding, and the
   * subclass passes 0 because it observes no fields.
   */
  public DebugBuildConfigEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etApi, EditText etWeb, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etApi = etApi;
    this.etWeb = etWeb;
    this.titlebar = titlebar;
  }

  @NonNull
  public static DebugBuildConfigEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebugBuildConfigEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DebugBuildConfigEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // layout id.
    return (DebugBuildConfigEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_debug_dialog_build_config_edit, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DebugBuildConfigEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DebugBuildConfigEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_debug_dialog_build_config_edit, null, false, component);
  }

  public static DebugBuildConfigEditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DebugBuildConfigEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DebugBuildConfigEditBinding)ViewDataBinding.bind(component, view, R.layout.base_debug_dialog_build_config_edit);
  }
}

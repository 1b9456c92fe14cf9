/*
 * Exposes the single StandardWebView of the other_dialog_web layout and the static factories that
 * build or attach a binding for it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads. Those call
 * ViewDataBinding with the layout id and cast the result to this type. The constructor just stores
 * the web view a subclass supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;
import com.lannonex.other.ui.web.engine.StandardWebView;

public abstract class DialogWebBinding extends ViewDataBinding {
  @NonNull
  public final StandardWebView webView;

  public DialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @Deprecated
  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and its root
    // element gets no layout params from a parent.
    return (DialogWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_dialog_web, null, false, component);
  }

  public static DialogWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding belongs to another type.
    return (DialogWebBinding)ViewDataBinding.bind(component, view, R.layout.other_dialog_web);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false is used only to build layout params; the view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_dialog_web, root, attachToRoot, component);
  }
}

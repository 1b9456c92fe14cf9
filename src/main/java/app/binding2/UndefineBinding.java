/*
 * Gives typed access to the single label of app_home_undefine. Every inflate overload reaches the
 * four-argument one, which calls ViewDataBinding.inflateInternal with that layout id. Every bind
 * overload reaches ViewDataBinding.bind with the same id. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The label is set once by the subclass constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

/**
 * Holds the label of app_home_undefine, the feed item of a type the app does not know.
 */
public abstract class UndefineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  public UndefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @Deprecated
  @NonNull
  public static UndefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view
    // group.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static UndefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static UndefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UndefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_home_undefine, root, attachToRoot, component);
  }

  public static UndefineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UndefineBinding bind(@NonNull View view, @Nullable Object component) {
    return (UndefineBinding) ViewDataBinding.bind(component, view, R.layout.app_home_undefine);
  }
}

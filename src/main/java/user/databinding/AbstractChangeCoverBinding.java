/*
 * Gives typed access to the two views of the change-cover layout, a FrameLayout and a TextView. It
 * supplies static factories that either inflate R.layout.user_details_change_cover or bind a view
 * already built from it. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id, and the default component is filled in when none
 * is given.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class AbstractChangeCoverBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TextView tvChangeCover;

  /**
   * _localFieldCount tells the base class how many observable fields to track. ChangeCoverBinding
   * passes 0, so nothing is observed.
   */
  public AbstractChangeCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, TextView tvChangeCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.tvChangeCover = tvChangeCover;
  }

  @Deprecated
  @NonNull
  public static AbstractChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_change_cover, null, false, component);
  }

  public static AbstractChangeCoverBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractChangeCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractChangeCoverBinding)bind(component, view, R.layout.user_details_change_cover);
  }

  @NonNull
  public static AbstractChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller has to add binding.getRoot()
    // wherever it is needed.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_change_cover, root, attachToRoot, component);
  }
}

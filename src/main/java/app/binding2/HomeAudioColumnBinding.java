/*
 * Holds typed references to the two views of the audio column layout, a FixTouchChildRecycleView
 * and a TextView, and offers static factories that create the binding. Every inflate overload
 * leads to the four-argument one, which calls ViewDataBinding.inflateInternal with
 * R.layout.app_home_audio_column. The bind overloads wrap a view tree that was already inflated.
 * Overloads without a component argument fill it from DataBindingUtil.getDefaultComponent().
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
import com.lannonex.widget.recycleview.FixTouchChildRecycleView;

public abstract class HomeAudioColumnBinding extends ViewDataBinding {
  @NonNull
  public final FixTouchChildRecycleView rvColumn;

  @NonNull
  public final TextView tvTitle;

  public HomeAudioColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixTouchChildRecycleView rvColumn, TextView tvTitle) {
    // The subclass finds the views, so this constructor only hands the component, root and
    // observable-field count up to ViewDataBinding and then stores the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvColumn = rvColumn;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static HomeAudioColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the new root stays detached and the caller
    // must add binding.getRoot() itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static HomeAudioColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAudioColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAudioColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_home_audio_column, root, attachToRoot, component);
  }

  public static HomeAudioColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAudioColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_home_audio_column layout, because that
    // layout id tells ViewDataBinding.bind which binding to build.
    return (HomeAudioColumnBinding) ViewDataBinding.bind(component, view, R.layout.app_home_audio_column);
  }
}

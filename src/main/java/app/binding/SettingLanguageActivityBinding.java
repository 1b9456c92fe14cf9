/*
 * Exposes the RecyclerView and SuperTitleBar of the other_setting_activity_language layout as
 * final fields, together with static factories that inflate or bind that layout. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards to the matching
 * overload that takes one. That overload hands the layout id to ViewDataBinding and casts the
 * binding it gets back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.other.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class SettingLanguageActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * The parameter titlebar is stored in titleBar; a subclass must pass recyclerView first and the
   * title bar second.
   */
  public SettingLanguageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titlebar;
  }

  @Deprecated
  @NonNull
  public static SettingLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view is returned detached, with no layout
    // params derived from a parent.
    return (SettingLanguageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_setting_activity_language, null, false, component);
  }

  public static SettingLanguageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLanguageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library hands back a binding of another type.
    return (SettingLanguageActivityBinding)ViewDataBinding.bind(component, view, R.layout.other_setting_activity_language);
  }

  @NonNull
  public static SettingLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false is used just to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingLanguageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_setting_activity_language, root, attachToRoot, component);
  }
}

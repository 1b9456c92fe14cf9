/*
 * Gives typed, non-null access to the six views of the about-screen layout: a logo, a version
 * label, a title bar and three menu items. Callers get an instance by inflating the layout through
 * one of the inflate overloads, or by attaching to an already inflated view with bind. Each path
 * ends in ViewDataBinding, which builds the concrete subclass. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path
 * resolves the same layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;
import com.lannonex.widget.SimpleMenuItem;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final SimpleMenuItem checkVersionItem;

  @NonNull
  public final SimpleMenuItem privacyPolicyItem;

  @NonNull
  public final SimpleMenuItem userPolicyItem;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView versionText;

  /**
   * Only stores the views a subclass hands over. The subclass decides which mapped view fills each
   * parameter, so the argument order here need not match the order of views in the layout.
   */
  public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleMenuItem cmiCheckVersion, SimpleMenuItem cmiPrivacyPolicy, SimpleMenuItem cmiUserPolicy,
      ImageView ivLogo, SuperTitleBar titlebar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkVersionItem = cmiCheckVersion;
    this.privacyPolicyItem = cmiPrivacyPolicy;
    this.userPolicyItem = cmiUserPolicy;
    this.logoImage = ivLogo;
    this.titleBar = titlebar;
    this.versionText = tvVersion;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_about_activity, null, false, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_about_activity, root, attachToRoot, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the about layout, because the lookup is keyed on
    // that layout id.
    return (AboutActivityBinding)ViewDataBinding.bind(component, view, R.layout.other_about_activity);
  }
}

/*
 * Gives typed access to the contacts layout: a content frame, a tab layout, the title bar and a
 * ViewPager. Static inflate overloads create the message_activity_contacts layout, with or without
 * a parent. The bind overloads wrap a root that is already inflated. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which pass it to
 * the library. The four fields are final and are set once by the constructor the subclass calls.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.message.R;
import com.lannonex.widget.CustomTabLayout;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ActivityContactsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the already cast views in alphabetical field order and passes 0 observable
   * fields.
   */
  public ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent, CustomTabLayout tabLayout, SuperTitleBar titlebar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  /**
   * Returns an unattached root; the caller adds it to a parent or passes it to setContentView.
   */
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.message_activity_contacts, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params and the view
   * is not added to it.
   */
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.message_activity_contacts, root, attachToRoot, component);
  }

  /**
   * For a view inflated elsewhere from this same layout resource; the library chooses the binding
   * class by that layout id.
   */
  public static ActivityContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactsBinding)bind(component, view, R.layout.message_activity_contacts);
  }
}

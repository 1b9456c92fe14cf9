/*
 * Gives typed access to the tab strip and the pager of the base_gift_dialog_body layout. Static
 * entry points either inflate that layout or bind a view that already holds it. Each entry point
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.NoScrollViewPager;

public abstract class GiftDialogBodyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Sets the two final fields once, after the base constructor stores the component, root and
   * local field count.
   */
  public GiftDialogBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflating without a parent returns a detached root, which the caller must add to a view
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static GiftDialogBodyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GiftDialogBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_gift_dialog_body, null, false, component);
  }

  /**
   * Binds the given view against this layout id using DataBindingUtil's default component, without
   * inflating anything.
   */
  public static GiftDialogBodyBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDialogBodyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GiftDialogBodyBinding) ViewDataBinding.bind(component, view, R.layout.base_gift_dialog_body);
  }

  @NonNull
  public static GiftDialogBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDialogBodyBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftDialogBodyBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiftDialogBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_gift_dialog_body, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the banner view of app_home_banner. The inflate overloads funnel into the
 * four-argument one, which passes the layout id to ViewDataBinding.inflateInternal. The bind
 * overloads funnel into ViewDataBinding.bind. A missing component argument becomes
 * DataBindingUtil.getDefaultComponent(). A missing parent means inflating with no parent and
 * without attaching.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the banner of app_home_banner.
 */
public abstract class HomeBannerBinding extends ViewDataBinding {
  /**
   * Typed with a wildcard, so the binding fixes no item type for the banner. Callers that need one
   * must cast.
   */
  @NonNull
  public final BannerViewPager<?> bannerView;

  public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager<?> bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @Deprecated
  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The new root is not attached, and no parent supplies its
    // layout parameters.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_home_banner, root, attachToRoot, component);
  }

  public static HomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBannerBinding) ViewDataBinding.bind(component, view, R.layout.app_home_banner);
  }
}

/*
 * Holds the AvatarView, banner IndicatorView, BannerViewPager and avatar ImageView of the
 * user_details_fragment_header layout, and offers static factories that inflate that layout or
 * wrap a view already inflated from it. The public overloads supply DataBindingUtil's default
 * component and delegate to the deprecated component overloads. Those pass this layout's resource
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. UserDetailsHeaderBindingImpl2
 * locates the four views and passes them to the constructor.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.user.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class UserDetailsHeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Arguments follow alphabetical field order, so avatarView comes first even though the
   * subclass's id table gives it the last slot.
   */
  public UserDetailsHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, IndicatorView bannerIndicator, BannerViewPager bannerView,
      ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static UserDetailsHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource name user_details_fragment_header does not match the class name; it is this id,
    // not the class name, that ties the binding to its layout.
    return ViewDataBinding.<UserDetailsHeaderBinding2>inflateInternal(inflater, R.layout.user_details_fragment_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDetailsHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDetailsHeaderBinding2>inflateInternal(inflater, R.layout.user_details_fragment_header, null, false, component);
  }

  public static UserDetailsHeaderBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsHeaderBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (UserDetailsHeaderBinding2)bind(component, view, R.layout.user_details_fragment_header);
  }
}

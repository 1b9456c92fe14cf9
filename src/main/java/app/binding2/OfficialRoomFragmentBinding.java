/*
 * Abstract data binding for the app_home_official_room_fragment layout, holding final references
 * to six views and offering static inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The non-deprecated forms fill in DataBindingUtil.getDefaultComponent() as
 * the component. A subclass passes the views to the constructor in an order that differs from the
 * field order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.scale.ScaleTabView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class OfficialRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final ConstraintLayout layoutHeaderBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScaleTabView scaleTabView;

  /**
   * The parameters are positional, and rootLayout comes before layoutHeaderBg here, unlike in the
   * field order. Swapping those two same-typed ConstraintLayout arguments still compiles but
   * attaches each field to the other view.
   */
  public OfficialRoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, View bottomSpaceView, ImageView ivCursor, ConstraintLayout rootLayout,
      ConstraintLayout layoutHeaderBg, ScaleTabView scaleTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomSpaceView = bottomSpaceView;
    this.ivCursor = ivCursor;
    this.layoutHeaderBg = layoutHeaderBg;
    this.rootLayout = rootLayout;
    this.scaleTabView = scaleTabView;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true; root may be
   * null.
   */
  @NonNull
  public static OfficialRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficialRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficialRoomFragmentBinding>inflateInternal(inflater, R.layout.app_home_official_room_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static OfficialRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficialRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfficialRoomFragmentBinding>inflateInternal(inflater, R.layout.app_home_official_room_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast is needed because the library bind
   * returns the generic ViewDataBinding type.
   */
  public static OfficialRoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficialRoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfficialRoomFragmentBinding)bind(component, view, R.layout.app_home_official_room_fragment);
  }
}

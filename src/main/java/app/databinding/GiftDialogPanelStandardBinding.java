/*
 * Holds final references to twelve views of the base_gift_dialog_panel_standard layout, including
 * a ViewPager2 with a DrawableIndicator, a balance row, a tips container, a status view and a send
 * text. Static entry points inflate that layout or bind an existing view of it. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannonex.base.R;
import com.garrilix.status.SuperStatusView;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public abstract class GiftDialogPanelStandardBinding extends ViewDataBinding {
  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout tipsLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView giftDescribeText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Copies twelve view parameters one to one into final fields, renaming several on the way, such
   * as ivBalance to balanceIcon and layoutTips to tipsLayout. The four TextView parameters
   * tvBalance, tvCount, tvGiftDescribe and tvSend share a type, so swapping their order would
   * compile but put views in the wrong fields.
   */
  public GiftDialogPanelStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableIndicator indicator, ImageView ivBalance,
      LinearLayout layoutBalance, LinearLayout layoutContent, FrameLayout layoutTips,
      Space spaceBottom, SuperStatusView statusView, TextView tvBalance, TextView tvCount,
      TextView tvGiftDescribe, TextView tvSend, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.balanceIcon = ivBalance;
    this.balanceLayout = layoutBalance;
    this.contentLayout = layoutContent;
    this.tipsLayout = layoutTips;
    this.bottomSpace = spaceBottom;
    this.statusView = statusView;
    this.balanceText = tvBalance;
    this.countText = tvCount;
    this.giftDescribeText = tvGiftDescribe;
    this.sendText = tvSend;
    this.viewPager = viewPager;
  }

  /**
   * Marked deprecated; inflate reaches it with DataBindingUtil's default component. With a null
   * parent, the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static GiftDialogPanelStandardBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GiftDialogPanelStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_gift_dialog_panel_standard, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component instead of inflating a new
   * one.
   */
  public static GiftDialogPanelStandardBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDialogPanelStandardBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GiftDialogPanelStandardBinding) ViewDataBinding.bind(component, view, R.layout.base_gift_dialog_panel_standard);
  }

  @NonNull
  public static GiftDialogPanelStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDialogPanelStandardBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the layout is added to root before returning. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static GiftDialogPanelStandardBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (GiftDialogPanelStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_gift_dialog_panel_standard, root, attachToRoot, component);
  }
}

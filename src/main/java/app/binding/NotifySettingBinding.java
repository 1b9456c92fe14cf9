/*
 * Exposes the views of the other_setting_activity_notify layout as typed final fields: a title
 * bar, two TextViews, nine SimpleMenuItem rows, nine SwitchButtons and one plain View. Static
 * factories inflate the layout or bind an existing view of it. The shorter factories pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout ID. A subclass such as
 * NotifySettingBindingImpl fills every field through the constructor, once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;
import com.lannonex.widget.SimpleMenuItem;
import com.lannonex.widget.SwitchButton;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class NotifySettingBinding extends ViewDataBinding {
  /**
   * A plain View, not a menu item or switch. NotifySettingBindingImpl maps it to the last slot,
   * 22.
   */
  @NonNull
  public final View checkInClick;

  /**
   * One of nine SimpleMenuItem fields. Each cmi field has a SwitchButton field with the same
   * suffix, here swCheckIn.
   */
  @NonNull
  public final SimpleMenuItem cmiCheckIn;

  @NonNull
  public final SimpleMenuItem cmiInteractive;

  @NonNull
  public final SimpleMenuItem cmiMsgList;

  @NonNull
  public final SimpleMenuItem cmiNewMessageSetting;

  @NonNull
  public final SimpleMenuItem cmiNotification;

  @NonNull
  public final SimpleMenuItem cmiOfficial;

  @NonNull
  public final SimpleMenuItem cmiReminderTone;

  @NonNull
  public final SimpleMenuItem cmiSayHello;

  @NonNull
  public final SimpleMenuItem cmiShock;

  /**
   * The nine SwitchButton fields pair with the cmi fields by suffix. The layout maps them next to
   * each other, e.g. cmi_shock to slot 7 and sw_shock to slot 8.
   */
  @NonNull
  public final SwitchButton swCheckIn;

  @NonNull
  public final SwitchButton swInteractive;

  @NonNull
  public final SwitchButton swMsgList;

  @NonNull
  public final SwitchButton swNewMessageSetting;

  @NonNull
  public final SwitchButton swNotification;

  @NonNull
  public final SwitchButton swOfficial;

  @NonNull
  public final SwitchButton swReminderTone;

  @NonNull
  public final SwitchButton swSayHello;

  @NonNull
  public final SwitchButton swShock;

  /**
   * The only title bar in this layout, mapped to slot 1.
   */
  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * tvNotifyGroup and tvNotifyWay are the two plain TextViews in the layout.
   */
  @NonNull
  public final TextView tvNotifyGroup;

  @NonNull
  public final TextView tvNotifyWay;

  /**
   * Takes the 22 views in alphabetical field order and stores each one as given, with no null or
   * type checks beyond the parameter types. A caller passing views in the wrong order would swap
   * fields of the same type without any error.
   */
  public NotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View checkInClick, SimpleMenuItem cmiCheckIn, SimpleMenuItem cmiInteractive,
      SimpleMenuItem cmiMsgList, SimpleMenuItem cmiNewMessageSetting,
      SimpleMenuItem cmiNotification, SimpleMenuItem cmiOfficial, SimpleMenuItem cmiReminderTone,
      SimpleMenuItem cmiSayHello, SimpleMenuItem cmiShock, SwitchButton swCheckIn,
      SwitchButton swInteractive, SwitchButton swMsgList, SwitchButton swNewMessageSetting,
      SwitchButton swNotification, SwitchButton swOfficial, SwitchButton swReminderTone,
      SwitchButton swSayHello, SwitchButton swShock, SuperTitleBar titlebar,
      TextView tvNotifyGroup, TextView tvNotifyWay) {
    // _localFieldCount is the number of observable fields to track, and NotifySettingBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInClick = checkInClick;
    this.cmiCheckIn = cmiCheckIn;
    this.cmiInteractive = cmiInteractive;
    this.cmiMsgList = cmiMsgList;
    this.cmiNewMessageSetting = cmiNewMessageSetting;
    this.cmiNotification = cmiNotification;
    this.cmiOfficial = cmiOfficial;
    this.cmiReminderTone = cmiReminderTone;
    this.cmiSayHello = cmiSayHello;
    this.cmiShock = cmiShock;
    this.swCheckIn = swCheckIn;
    this.swInteractive = swInteractive;
    this.swMsgList = swMsgList;
    this.swNewMessageSetting = swNewMessageSetting;
    this.swNotification = swNotification;
    this.swOfficial = swOfficial;
    this.swReminderTone = swReminderTone;
    this.swSayHello = swSayHello;
    this.swShock = swShock;
    this.titlebar = titlebar;
    this.tvNotifyGroup = tvNotifyGroup;
    this.tvNotifyWay = tvNotifyWay;
  }

  /**
   * With attachToRoot true, the inflated tree joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static NotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotifySettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from other_setting_activity_notify.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID given here and returns its binding typed as
    // NotifySettingBinding.
    return ViewDataBinding.<NotifySettingBinding>inflateInternal(inflater, R.layout.other_setting_activity_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotifySettingBinding>inflateInternal(inflater, R.layout.other_setting_activity_notify, null, false, component);
  }

  @Deprecated
  public static NotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID resolving to a NotifySettingBinding subtype.
    return (NotifySettingBinding)bind(component, view, R.layout.other_setting_activity_notify);
  }
}

/*
 * Declares the method the activity component exposes to inject BindPhoneActivity.
 * Hilt_BindPhoneActivity.inject() casts its component to this interface and calls it once per
 * activity instance.
 */
package com.lannonex.user.ui.login.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = BindPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindPhoneActivityEntryPoint {
  /**
   * 注入
   * Injects the injectable members of BindPhoneActivity.
   *
   * @param instance  BindPhoneActivity
   */
  void injectBindPhoneActivity(BindPhoneActivity instance);
}

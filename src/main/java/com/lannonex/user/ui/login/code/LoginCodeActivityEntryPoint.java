/*
 * Declares the method the activity component exposes to inject LoginCodeActivity.
 * Hilt_LoginCodeActivity.inject() casts its component to this interface and calls it once per
 * activity instance.
 */
package com.lannonex.user.ui.login.code;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = LoginCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginCodeActivityEntryPoint {
  /**
   * 注入
   * Injects the injectable members of LoginCodeActivity.
   *
   * @param instance  LoginCodeActivity
   */
  void injectLoginCodeActivity(LoginCodeActivity instance);
}

/*
 * Declares the activity-component method that injects the members of VerificationCodeActivity.
 */
package com.lannonex.user.ui.login.code;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = VerificationCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerificationCodeActivityEntryPoint {
  /**
   * Called only from Hilt_VerificationCodeActivity.inject(), which first casts itself to
   * VerificationCodeActivity.
   */
  void injectVerificationCodeActivity(VerificationCodeActivity instance);
}

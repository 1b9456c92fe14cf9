/*
 * Entry point in the activity component; Hilt_ForgotPasswordActivity casts its component to this
 * type to fill ForgotPasswordActivity's fields.
 */
package com.lannonex.user.ui.info.password;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ForgotPasswordActivity.class
)
public interface ForgotPasswordActivityInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}

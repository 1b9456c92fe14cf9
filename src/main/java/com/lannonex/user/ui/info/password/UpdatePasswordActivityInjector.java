/*
 * Entry point in the activity component; Hilt_UpdatePasswordActivity casts its component to this
 * type to fill UpdatePasswordActivity's fields.
 */
package com.lannonex.user.ui.info.password;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = UpdatePasswordActivity.class
)
public interface UpdatePasswordActivityInjector {
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}

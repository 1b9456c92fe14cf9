package com.lannonex.user.ui.info.password;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ek.a_2.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = UpdatePasswordActivity.class
)
public interface UpdatePasswordActivityInjector {
  /**
   * Called at most once per instance, from Hilt_UpdatePasswordActivity.injectIfNeeded.
   */
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}

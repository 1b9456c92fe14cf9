/*
 * Hilt entry point on the activity component whose inject method fills the injected fields of
 * CloseAccountVerificationActivity. Hilt_CloseAccountVerificationActivity casts its component to
 * this type to call it.
 */
package com.lannonex.user.ui.account.close;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = CloseAccountVerificationActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CloseAccountVerificationActivityInjector {
  void inject(CloseAccountVerificationActivity activity);
}

/*
 * Declares the hook that the activity component exposes so that DecorationActivity can receive its
 * injected members.
 */
package com.lannonex.user.ui.decoration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = DecorationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DecorationActivityEntryPoint {
  /**
   * Called only from Hilt_DecorationActivity.injectMembers(), after generatedComponent() has been
   * cast to this interface.
   */
  void injectActivity(DecorationActivity decorationActivity);
}

package com.lannonex.fenbevo.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component. Hilt_SplashActivity casts its component to this type to
 * inject SplashActivity's members.
 */
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
  /**
   * Injects the members of {@link SplashActivity}.
   *
   * @param activity The {@link SplashActivity} with members to be injected.
   */
  void injectSplashActivity(SplashActivity activity);
}

/*
 * Entry point in the activity component through which it injects the members of a PlayerActivity
 * given to inject.
 */
package com.lannonex.audio.ui.player;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerActivityInjector {
  void inject(PlayerActivity activity);
}

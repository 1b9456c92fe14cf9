/*
 * Declares a Hilt entry point in the activity component, through which that component fills
 * LocalMusicListActivity's injected members.
 */
package com.lannonex.live.ui.music;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LocalMusicListActivity.class
)
public interface LocalMusicListActivityInjector {
  void injectLocalMusicListActivity(LocalMusicListActivity localMusicListActivity);
}

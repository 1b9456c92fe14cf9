/*
 * Entry point in the activity component through which that component fills the injected members of
 * an AudioCollectionActivity passed to inject.
 */
package com.lannonex.audio.ui.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AudioCollectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AudioCollectionActivityInjector {
  void inject(AudioCollectionActivity activity);
}

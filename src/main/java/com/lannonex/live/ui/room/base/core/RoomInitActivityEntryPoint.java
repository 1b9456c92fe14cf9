/*
 * Entry point on the activity component that Hilt_RoomInitActivity casts its component to, so it
 * can inject fields into RoomInitActivity.
 */
package com.lannonex.live.ui.room.base.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomInitActivityEntryPoint {
  void inject(RoomInitActivity activity);
}

/*
 * Declares the method the activity component uses to inject a RoomActivity; Hilt_RoomActivity
 * casts its component to this interface.
 */
package com.lannonex.live.ui.room;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = RoomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomActivityEntryPoint {
  void inject(RoomActivity arg0);
}

/*
 * Entry point that the activity component implements, which lets inject() cast
 * generatedComponent() to this type and fill RoomMemberActivity's injected members.
 */
package com.lannonex.live.ui.management;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomMemberActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RoomMemberActivityInjector {
  void inject(RoomMemberActivity activity);
}

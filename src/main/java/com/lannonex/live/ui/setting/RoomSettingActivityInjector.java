/*
 * Entry point in the activity component. Hilt_RoomSettingActivity casts its component to this type
 * and calls inject to fill the activity's injected members.
 */
package com.lannonex.live.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = RoomSettingActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomSettingActivityInjector {

  void inject(RoomSettingActivity activity);
}

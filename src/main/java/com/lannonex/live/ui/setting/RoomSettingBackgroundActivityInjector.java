/*
 * Entry point installed in the activity component. Hilt_RoomSettingBackgroundActivity casts its
 * component to this interface and calls inject to populate the activity's fields.
 */
package com.lannonex.live.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = RoomSettingBackgroundActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomSettingBackgroundActivityInjector {

  void inject(RoomSettingBackgroundActivity activity);
}

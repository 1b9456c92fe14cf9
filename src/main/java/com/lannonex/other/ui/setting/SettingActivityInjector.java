/*
 * Entry point installed in the activity component; inject() in Hilt_SettingActivity casts that
 * component to this interface and calls its single method to fill the activity's injected members.
 */
package com.lannonex.other.ui.setting;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingActivityInjector {
    void injectSettingActivity(SettingActivity settingActivity);

}

/*
 * Entry point in the activity component; Hilt_MessageNotifyActivity.inject casts the component to
 * this interface and calls inject to populate MessageNotifyActivity's injected fields.
 */
package com.lannonex.other.ui.setting.message;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MessageNotifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageNotifyActivityInjector {
  void inject(MessageNotifyActivity messageNotifyActivity);
}

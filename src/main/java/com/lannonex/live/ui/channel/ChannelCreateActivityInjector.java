/*
 * Entry point in the activity component through which Hilt_ChannelCreateActivity has Hilt inject
 * the fields of a ChannelCreateActivity instance.
 */
package com.lannonex.live.ui.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChannelCreateActivity.class
)
public interface ChannelCreateActivityInjector {
  void injectChannelCreateActivity(ChannelCreateActivity channelCreateActivity);
}

/*
 * Entry point in the activity component that Hilt_ChannelActivity casts its component to, letting
 * Hilt inject a ChannelActivity's fields.
 */
package com.lannonex.live.ui.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChannelActivity.class
)
public interface ChannelActivityInjector {
  void injectChannelActivity(ChannelActivity channelActivity);
}

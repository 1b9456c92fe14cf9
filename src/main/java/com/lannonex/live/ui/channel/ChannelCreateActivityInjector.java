package com.lannonex.live.ui.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ek.a_2;

/**
 * The activity's component is cast to this entry point in injectOnce. Its single method fills the
 * create activity's injected members.
 */
@GeneratedEntryPoint
@InstallIn(a_2.class)
@OriginatingElement(
    topLevelClass = ChannelCreateActivity.class
)
public interface ChannelCreateActivityInjector {
  void injectChannelCreateActivity(ChannelCreateActivity channelCreateActivity);
}

/*
 * Declares the method the fragment component uses to inject an AudioRoomFragment;
 * Hilt_AudioRoomFragment casts its component to this interface.
 */
package com.lannonex.live.ui.room.audio.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AudioRoomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioRoomFragmentEntryPoint {
  void inject(AudioRoomFragment arg0);
}

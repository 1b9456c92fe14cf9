/*
 * Declares the entry point that the fragment component implements, so the dialog fragment's base
 * class can cast its component to it and inject the fragment's fields.
 */
package com.lannonex.live.ui.room.audio.mic.operate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioRoomMicSeatOperateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioRoomMicSeatOperateEntryPoint {
  void inject(AudioRoomMicSeatOperateDialogFragment fragment);
}

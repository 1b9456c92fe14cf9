package com.lannonex.live.ui.room.base.give_gift;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed on FragmentComponent. The fragment casts its component to this type so it can inject itself.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoomGiveGiftDialogFragment.class
)
public interface RoomGiveGiftDialogEntryPoint {
  void injectRoomGiveGiftDialogFragment(RoomGiveGiftDialogFragment fragment);
}

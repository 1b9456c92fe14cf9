package com.lannonex.live.ui.room.base.give_gift;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ek.c_2;

/**
 * Installed on ek.c_2. The fragment casts its component to this type so it can inject itself.
 */
@GeneratedEntryPoint
@InstallIn(c_2.class)
@OriginatingElement(
    topLevelClass = RoomGiveGiftDialogFragment.class
)
public interface RoomGiveGiftDialogEntryPoint {
  void injectRoomGiveGiftDialogFragment(RoomGiveGiftDialogFragment fragment);
}

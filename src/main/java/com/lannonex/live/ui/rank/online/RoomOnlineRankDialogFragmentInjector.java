package com.lannonex.live.ui.rank.online;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ek.c_2;

/**
 * A generated entry point for injecting {@link com.lannonex.live.ui.rank.online.RoomOnlineRankDialogFragment}.
 */
@OriginatingElement(
    topLevelClass = RoomOnlineRankDialogFragment.class
)
@InstallIn(c_2.class)
@GeneratedEntryPoint
public interface RoomOnlineRankDialogFragmentInjector {
  /**
   * The dialog's component must implement this; inject() casts to it and throws ClassCastException
   * otherwise.
   */
  void injectRoomOnlineRankDialogFragment(RoomOnlineRankDialogFragment roomOnlineRankDialogFragment);
}

/*
 * Hilt entry point installed in the fragment component; the generated base class calls it on its
 * cast component to inject RoomOnlineRankDialogFragment's members.
 */
package com.lannonex.live.ui.rank.online;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * A generated entry point for injecting {@link com.lannonex.live.ui.rank.online.RoomOnlineRankDialogFragment}.
 */
@OriginatingElement(
    topLevelClass = RoomOnlineRankDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RoomOnlineRankDialogFragmentInjector {
  void injectRoomOnlineRankDialogFragment(RoomOnlineRankDialogFragment roomOnlineRankDialogFragment);
}

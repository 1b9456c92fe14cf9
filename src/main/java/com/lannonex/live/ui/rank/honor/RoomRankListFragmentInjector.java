/*
 * Hilt entry point in the fragment component; the generated base fragment casts its component to
 * this type and calls the method to inject RoomRankListFragment's members.
 */
package com.lannonex.live.ui.rank.honor;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * A generated entry point for injecting {@link com.lannonex.live.ui.rank.honor.RoomRankListFragment}.
 */
@OriginatingElement(
    topLevelClass = RoomRankListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RoomRankListFragmentInjector {
  void injectRoomRankListFragment(RoomRankListFragment roomRankListFragment);
}

package com.lannonex.live.ui.room.base.give_gift.panel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed on dagger.hilt.android.components.FragmentComponent. Hilt_RoomBackpackPanelFragment casts the component it reaches to this type
 * in order to inject.
 */
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoomBackpackPanelFragment.class
)
public interface RoomBackpackPanelEntryPoint {
  void injectRoomBackpackPanelFragment(RoomBackpackPanelFragment fragment);
}

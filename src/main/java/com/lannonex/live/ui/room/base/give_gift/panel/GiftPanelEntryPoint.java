package com.lannonex.live.ui.room.base.give_gift.panel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed on dagger.hilt.android.components.FragmentComponent. Hilt_RoomGiftPanelFragment casts the component it reaches to this type.
 */
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoomGiftPanelFragment.class
)
public interface GiftPanelEntryPoint {
  void injectRoomGiftPanelFragment(RoomGiftPanelFragment fragment);
}

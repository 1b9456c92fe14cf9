/*
 * Declares the call through which the fragment component injects a RoomUserDetailsDialog.
 */
package com.lannonex.live.ui.room.base.user;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link RoomUserDetailsDialog}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoomUserDetailsDialog.class
)
@GeneratedEntryPoint
public interface RoomUserDetailsDialogGeneratedInjector {
  /**
   * Invoked once from Hilt_RoomUserDetailsDialog, with that base class cast to the concrete
   * dialog.
   */
  void injectRoomUserDetailsDialog(RoomUserDetailsDialog roomUserDetailsDialog);
}

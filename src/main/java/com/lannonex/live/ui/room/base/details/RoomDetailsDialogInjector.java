/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method fills the
 * injected fields of a RoomDetailsDialog; Hilt_RoomDetailsDialog.inject() casts its component to
 * this type and calls it.
 */
package com.lannonex.live.ui.room.base.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomDetailsDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RoomDetailsDialogInjector {

  /**
   * Injects dependencies into fields in {@link RoomDetailsDialog}.
   */
  void injectRoomDetailsDialog(RoomDetailsDialog roomDetailsDialog);
}

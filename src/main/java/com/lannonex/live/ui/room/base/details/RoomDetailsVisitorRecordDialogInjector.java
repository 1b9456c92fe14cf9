/*
 * Declares the Hilt entry point in the fragment component whose single method fills the injected
 * fields of a RoomDetailsVisitorRecordDialog; Hilt_RoomDetailsVisitorRecordDialog.inject() calls
 * it at most once, from onAttach, guarded by its injected flag.
 */
package com.lannonex.live.ui.room.base.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RoomDetailsVisitorRecordDialog.class
)
public interface RoomDetailsVisitorRecordDialogInjector {
  /**
   * Injects dependencies into fields in {@link RoomDetailsVisitorRecordDialog}.
   */
  void injectRoomDetailsVisitorRecordDialog(
      RoomDetailsVisitorRecordDialog roomDetailsVisitorRecordDialog);
}

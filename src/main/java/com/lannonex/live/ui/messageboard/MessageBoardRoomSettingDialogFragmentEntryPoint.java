/*
 * Hilt entry point installed in the fragment component. The Hilt base fragment casts its generated
 * component to this interface and calls injectRoomSettingDialog to inject the room-setting
 * dialog's fields.
 */
package com.lannonex.live.ui.messageboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageBoardRoomSettingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageBoardRoomSettingDialogFragmentEntryPoint {
  void injectRoomSettingDialog(
      MessageBoardRoomSettingDialogFragment fragment);
}

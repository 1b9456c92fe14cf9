/*
 * Declares the call through which the fragment component injects a
 * RoomNoticeSettingDialogFragment.
 */
package com.lannonex.live.ui.room.base.notice;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link RoomNoticeSettingDialogFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoomNoticeSettingDialogFragment.class
)
@GeneratedEntryPoint
public interface RoomNoticeSettingDialogFragmentGeneratedInjector {
  /**
   * Called once from Hilt_RoomNoticeSettingDialogFragment, with that base class cast to the
   * concrete fragment.
   */
  void injectRoomNoticeSettingDialogFragment(RoomNoticeSettingDialogFragment roomNoticeSettingDialogFragment);
}

/*
 * Declares the hook through which the fragment component injects the fields of a
 * BlackboardSettingDialogFragment.
 */
package com.lannonex.live.ui.blackboard.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BlackboardSettingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlackboardSettingDialogEntryPoint {
  /**
   * Called from Hilt_BlackboardSettingDialogFragment.inject on the first attach.
   */
  void inject(BlackboardSettingDialogFragment fragment);
}

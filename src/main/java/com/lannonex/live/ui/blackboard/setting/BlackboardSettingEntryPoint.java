/*
 * Declares the hook through which the fragment component injects the fields of a
 * BlackboardSettingFragment.
 */
package com.lannonex.live.ui.blackboard.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BlackboardSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlackboardSettingEntryPoint {
  /**
   * Called from Hilt_BlackboardSettingFragment.inject on the first attach.
   */
  void inject(BlackboardSettingFragment fragment);
}

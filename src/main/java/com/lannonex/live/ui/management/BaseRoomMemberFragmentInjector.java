/*
 * Entry point that the fragment component implements, which lets inject() cast
 * generatedComponent() to this type and fill BaseRoomMemberFragment's injected members.
 */
package com.lannonex.live.ui.management;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseRoomMemberFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BaseRoomMemberFragmentInjector {
  void inject(BaseRoomMemberFragment fragment);
}

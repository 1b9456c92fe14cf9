/*
 * Declares the method the fragment component uses to inject a RedPacketOpenDialogFragment;
 * installing it in FragmentComponent lets the component be cast to it.
 */
package com.lannonex.live.ui.redpacket.open;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = RedPacketOpenDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedPacketOpenDialogFragmentEntryPoint {
  void inject(RedPacketOpenDialogFragment arg0);
}

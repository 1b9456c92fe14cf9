/*
 * Declares the method the fragment component uses to inject a RedPacketPostDialogFragment; its
 * FragmentComponent install makes the component castable to it.
 */
package com.lannonex.live.ui.redpacket.post;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = RedPacketPostDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedPacketPostDialogFragmentEntryPoint {
  void inject(RedPacketPostDialogFragment arg0);
}

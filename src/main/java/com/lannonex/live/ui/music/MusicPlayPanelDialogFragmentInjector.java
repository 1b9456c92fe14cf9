/*
 * Declares a Hilt entry point in the fragment component, through which that component fills
 * MusicPlayPanelDialogFragment's injected members.
 */
package com.lannonex.live.ui.music;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MusicPlayPanelDialogFragment.class
)
public interface MusicPlayPanelDialogFragmentInjector {
  void injectMusicPlayPanelDialogFragment(MusicPlayPanelDialogFragment musicPlayPanelDialogFragment);
}

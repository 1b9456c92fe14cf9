package com.lannonex.user.ui.details.panel.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ek.c_2;

/**
 * Entry point this fragment's component is cast to; injects a UserAudioFragment.
 */
@OriginatingElement(
    topLevelClass = UserAudioFragment.class
)
@InstallIn(c_2.class)
@GeneratedEntryPoint
public interface UserAudioFragmentInjector {
  void injectUserAudioFragment(UserAudioFragment userAudioFragment);
}

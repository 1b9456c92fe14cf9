/*
 * Entry point, installed in the fragment component, that AudioDetailsHiltFragment casts its
 * component to in order to inject a UserAudioFragment's members.
 */
package com.lannonex.user.ui.details.panel.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = UserAudioFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserAudioFragmentInjector {
  void injectUserAudioFragment(UserAudioFragment userAudioFragment);
}

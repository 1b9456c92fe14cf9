/*
 * Entry point in the fragment component through which it injects the members of a
 * PlayerCommentFragment passed to inject.
 */
package com.lannonex.audio.ui.player.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PlayerCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerCommentFragmentInjector {
  void inject(PlayerCommentFragment fragment);
}

/*
 * Entry point in the activity component that injects the members of a PlayerCommentDetailsActivity
 * passed to its inject method.
 */
package com.lannonex.audio.ui.player.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PlayerCommentDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerCommentDetailsActivityInjector {
  void inject(PlayerCommentDetailsActivity activity);
}

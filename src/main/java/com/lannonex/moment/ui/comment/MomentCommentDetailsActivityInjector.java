/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_MomentCommentDetailsActivity casts its
 * component to this interface and calls injectActivity to fill the activity's injected members.
 */
package com.lannonex.moment.ui.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MomentCommentDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MomentCommentDetailsActivityInjector {
  void injectActivity(MomentCommentDetailsActivity activity);
}

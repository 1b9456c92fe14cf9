/*
 * Declares the member-injection method that the activity component implements for
 * FeedbackActivity; Hilt_FeedbackActivity casts its component to this type to call it.
 */
package com.lannonex.other.ui.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedbackActivityEntryPoint {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}

/*
 * Entry point on the Hilt activity component; Hilt_TopicDetailActivity casts its component to this
 * type and calls inject with itself.
 */
package com.lannonex.moment.ui.topic.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TopicDetailActivity.class
)
@GeneratedEntryPoint
public interface TopicDetailActivityInjector {
  void inject(TopicDetailActivity activity);
}

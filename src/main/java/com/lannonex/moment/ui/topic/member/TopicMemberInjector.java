/*
 * Entry point installed in the activity component; inject() in Hilt_TopicMemberActivity casts that
 * component to this interface to fill a TopicMemberActivity's fields.
 */
package com.lannonex.moment.ui.topic.member;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicMemberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopicMemberInjector {
  void injectTopicMemberActivity(TopicMemberActivity topicMemberActivity);
}

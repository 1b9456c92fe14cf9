/*
 * Entry point installed in the fragment component; Hilt_TopicCollectionListFragment casts the
 * fragment's component to this type and calls it to fill a TopicCollectionListFragment's fields.
 */
package com.lannonex.moment.ui.topic.square.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicCollectionListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopicCollectionListFragmentInjector {
  void injectTopicCollectionListFragment(TopicCollectionListFragment topicCollectionListFragment);
}

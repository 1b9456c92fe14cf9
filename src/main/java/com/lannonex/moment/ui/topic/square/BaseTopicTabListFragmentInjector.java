/*
 * Entry point installed in the fragment component; inject() in Hilt_BaseTopicTabListFragment casts
 * its component to this interface to fill a BaseTopicTabListFragment's fields.
 */
package com.lannonex.moment.ui.topic.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseTopicTabListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseTopicTabListFragmentInjector {
  void injectBaseTopicTabListFragment(BaseTopicTabListFragment baseTopicTabListFragment);
}

/*
 * Entry point on the Hilt fragment component; Hilt_TopicOperationDialogFragment casts its
 * component to this type and calls inject with itself when attached.
 */
package com.lannonex.moment.ui.topic.detail.operation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TopicOperationDialogFragment.class
)
@GeneratedEntryPoint
public interface TopicOperationDialogFragmentInjector {
  void inject(TopicOperationDialogFragment fragment);
}

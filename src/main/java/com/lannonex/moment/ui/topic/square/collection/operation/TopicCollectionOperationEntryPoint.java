package com.lannonex.moment.ui.topic.square.collection.operation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject TopicCollectionOperationDialogFragment. inject() in its base
 * class casts the component to this interface.
 */
@OriginatingElement(
        topLevelClass = TopicCollectionOperationDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TopicCollectionOperationEntryPoint {
    void injectFragment(TopicCollectionOperationDialogFragment fragment);
}

/*
 * Hilt_CollectionActivity.inject casts its activity component to this interface and calls
 * injectActivity to fill in the injected members of a CollectionActivity.
 */
package com.lannonex.live.ui.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollectionEntryPoint {
  void injectActivity(CollectionActivity activity);
}

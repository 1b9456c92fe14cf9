/*
 * Entry point installed in the activity component; Hilt_PritaDexActivity.inject() casts its
 * component to this type to fill a PritaDexActivity's fields.
 */
package com.lannonex.moment.ui.topic.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PritaDexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PritaDexActivityInjector {
  void injectPritaDexActivity(PritaDexActivity pritaDexActivity);
}

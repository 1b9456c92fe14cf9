/*
 * Entry point installed in ActivityComponent. Hilt_StrangerMessageActivity.inject() casts its
 * component to this interface to inject StrangerMessageActivity's fields.
 */
package com.lannonex.message.ui.stranger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StrangerMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StrangerMessageActivityEntryPoint {
  void injectActivity(StrangerMessageActivity activity);
}

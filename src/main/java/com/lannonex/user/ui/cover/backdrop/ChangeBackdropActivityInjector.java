/*
 * Hilt entry point installed in the activity component; calling its method fills the injected
 * members of the ChangeBackdropActivity passed in.
 */
package com.lannonex.user.ui.cover.backdrop;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ChangeBackdropActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeBackdropActivityInjector {
  void injectActivity(ChangeBackdropActivity activity);
}

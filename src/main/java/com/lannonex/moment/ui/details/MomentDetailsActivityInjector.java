/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_MomentDetailsActivity casts its
 * component to this interface and calls injectActivity to fill the activity's injected members.
 */
package com.lannonex.moment.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MomentDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MomentDetailsActivityInjector {
  void injectActivity(MomentDetailsActivity activity);
}

/*
 * Entry point on the Hilt activity component; Hilt_MomentReleaseActivity casts its component to
 * this type and calls inject with itself.
 */
package com.lannonex.moment.ui.release;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MomentReleaseActivity.class
)
@GeneratedEntryPoint
public interface MomentReleaseActivityInjector {
  void inject(MomentReleaseActivity activity);
}

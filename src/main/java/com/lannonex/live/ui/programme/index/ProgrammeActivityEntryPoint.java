package com.lannonex.live.ui.programme.index;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * inject() casts the activity component to this type, so the interface must stay installed in
 * ActivityComponent.
 */
@OriginatingElement(
    topLevelClass = ProgrammeActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ProgrammeActivityEntryPoint {
  /**
   * Allows injection on {@link ProgrammeActivity} via the generated component entry point.
   */
  void injectProgrammeActivity(ProgrammeActivity mProgrammeActivity);
}

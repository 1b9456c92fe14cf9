/*
 * Lets the activity component inject fields into AddProgrammeActivity; Hilt_AddProgrammeActivity
 * casts its component to this interface and calls the method once per instance.
 */
package com.lannonex.live.ui.programme.add;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddProgrammeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddProgrammeActivityEntryPoint {
  void injectAddProgrammeActivity(AddProgrammeActivity addProgrammeActivity);
}

/*
 * Declares the member-injection method that the activity component implements for AboutActivity;
 * Hilt_AboutActivity casts its component to this type to call it.
 */
package com.lannonex.other.ui.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutActivityEntryPoint {
  void injectAboutActivity(AboutActivity aboutActivity);
}

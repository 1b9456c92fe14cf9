/*
 * Injection hook that the activity component implements; Hilt_AudioIndexActivity casts its
 * component to this type and calls inject once per activity instance.
 */
package com.lannonex.audio.ui.audio;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioIndexActivity.class
)
@InstallIn(
    {ActivityComponent.class}
)
@GeneratedEntryPoint
public interface AudioIndexActivityEntryPoint {
    public void inject(AudioIndexActivity activity);
}

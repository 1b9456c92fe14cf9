/*
 * Injection hook that the service component implements; Hilt_AudioService casts its component to
 * this type and calls inject to fill AudioService's fields.
 */
package com.lannonex.audio.support.audio.service;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioService.class
)
@InstallIn(
    {ServiceComponent.class}
)
@GeneratedEntryPoint
public interface AudioServiceEntryPoint {
    public void inject(AudioService service);
}

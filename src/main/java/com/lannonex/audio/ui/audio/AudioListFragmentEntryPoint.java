/*
 * Injection hook that the fragment component implements; AudioListFragmentBase casts its component
 * to this type and calls inject from onAttach for AudioListFragment.
 */
package com.lannonex.audio.ui.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AudioListFragment.class
)
@InstallIn(
    {FragmentComponent.class}
)
@GeneratedEntryPoint
public interface AudioListFragmentEntryPoint {
    public void inject(AudioListFragment fragment);
}

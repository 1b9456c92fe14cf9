/*
 * Injection hook installed in the fragment component; Hilt_AudioLabelDialogFragment casts its
 * component to this type and calls inject from onAttach to fill AudioLabelDialogFragment's fields.
 */
package com.lannonex.audio.ui.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AudioLabelDialogFragment.class
)
@InstallIn(
    {FragmentComponent.class}
)
@GeneratedEntryPoint
public interface AudioLabelDialogFragmentEntryPoint {
    public void inject(AudioLabelDialogFragment fragment);
}

/*
 * Lets the fragment component inject fields into ProgrammeSelectDialogFragment;
 * Hilt_ProgrammeSelectDialogFragment casts its component to this interface and calls the method
 * during attach.
 */
package com.lannonex.live.ui.programme.add;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgrammeSelectDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgrammeSelectDialogFragmentEntryPoint {
  void injectProgrammeSelectDialogFragment(ProgrammeSelectDialogFragment programmeSelectDialogFragment);
}

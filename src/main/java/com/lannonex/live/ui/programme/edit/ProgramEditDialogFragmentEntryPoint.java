/*
 * Lets the fragment component inject fields into ProgramEditDialogFragment;
 * Hilt_ProgramEditDialogFragment casts its component to this interface and calls the method on
 * attach.
 */
package com.lannonex.live.ui.programme.edit;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgramEditDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgramEditDialogFragmentEntryPoint {
  void injectProgramEditDialogFragment(ProgramEditDialogFragment programEditDialogFragment);
}

/*
 * Entry point, installed in the fragment component, with one method that injects an
 * ImproveInfoDialogFragment's members; Hilt_ImproveInfoDialogFragment casts its component to this
 * type to call it.
 */
package com.lannonex.user.ui.info.improveinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImproveInfoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ImproveInfoDialogFragment_GeneratedInjector {
  void injectImproveInfoDialogFragment(ImproveInfoDialogFragment fragment);
}

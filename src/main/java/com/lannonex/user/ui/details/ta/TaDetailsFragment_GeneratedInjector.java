/*
 * Entry point, installed in the fragment component, whose single method injects a
 * TaDetailsFragment's members; Hilt_TaDetailsFragment casts its component to this type to call it.
 */
package com.lannonex.user.ui.details.ta;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TaDetailsFragment_GeneratedInjector {
  void injectTaDetailsFragment(TaDetailsFragment fragment);
}

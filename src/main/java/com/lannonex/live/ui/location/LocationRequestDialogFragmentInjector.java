/*
 * Entry point that the fragment component implements, which lets inject() cast
 * generatedComponent() to this type and fill LocationRequestDialogFragment's injected members.
 */
package com.lannonex.live.ui.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationRequestDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LocationRequestDialogFragmentInjector {
  void inject(LocationRequestDialogFragment fragment);
}

/*
 * Declares the member-injection method that the fragment component implements for
 * RegionSelectorDialogFragment; Hilt_RegionSelectorDialogFragment casts its component to this type
 * and calls it on attach.
 */
package com.lannonex.other.ui.region;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionSelectorDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionSelectorDialogFragmentEntryPoint {
  void injectRegionSelectorDialogFragment(RegionSelectorDialogFragment regionSelectorDialogFragment);
}

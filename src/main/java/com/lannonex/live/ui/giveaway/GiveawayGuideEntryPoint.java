/*
 * Hilt_GiveawayGuideDialogFragment.inject casts its fragment component to this interface and calls
 * injectGuideDialog to fill in a GiveawayGuideDialogFragment's injected members.
 */
package com.lannonex.live.ui.giveaway;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiveawayGuideDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiveawayGuideEntryPoint {
  void injectGuideDialog(GiveawayGuideDialogFragment fragment);
}

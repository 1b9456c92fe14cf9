/*
 * Hilt_GiveawayResultDialogFragment.inject casts its fragment component to this interface and
 * calls injectResultDialog to fill in a GiveawayResultDialogFragment's injected members.
 */
package com.lannonex.live.ui.giveaway;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiveawayResultDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiveawayResultEntryPoint {
  void injectResultDialog(GiveawayResultDialogFragment fragment);
}

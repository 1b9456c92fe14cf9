/*
 * Hilt_GiveawayDialogFragment.inject casts its fragment component to this interface and calls
 * injectDialog to fill in a GiveawayDialogFragment's injected members.
 */
package com.lannonex.live.ui.giveaway;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiveawayDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiveawayDialogEntryPoint {
  void injectDialog(GiveawayDialogFragment fragment);
}

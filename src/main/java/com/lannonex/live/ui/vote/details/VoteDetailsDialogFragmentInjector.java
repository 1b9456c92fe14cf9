/*
 * Entry point in the fragment component. Hilt_VoteDetailsDialogFragment casts its component to
 * this interface and calls inject to fill the fragment's injected members.
 */
package com.lannonex.live.ui.vote.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = VoteDetailsDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoteDetailsDialogFragmentInjector {

  void inject(VoteDetailsDialogFragment fragment);
}

/*
 * Entry point in the fragment component through which the Hilt base class injects members into
 * VoteSettingDialogFragment.
 */
package com.lannonex.live.ui.vote.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = VoteSettingDialogFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VoteSettingFragmentInjector {
    // Implemented by the fragment component and called from inject() no more than once per
    // fragment.
    void injectVoteSettingDialogFragment(VoteSettingDialogFragment voteSettingDialogFragment);
}

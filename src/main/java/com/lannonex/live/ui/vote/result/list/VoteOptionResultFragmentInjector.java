/*
 * Entry point in the fragment component through which the Hilt base class injects members into
 * VoteOptionResultFragment.
 */
package com.lannonex.live.ui.vote.result.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = VoteOptionResultFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VoteOptionResultFragmentInjector {
    // Filled in from the fragment component and called by inject() at most once per fragment.
    void injectVoteOptionResultFragment(VoteOptionResultFragment voteOptionResultFragment);
}

/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_MomentDetailsCommentFragment casts its
 * component to this interface and calls injectFragment to fill the fragment's injected members.
 */
package com.lannonex.moment.ui.details.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MomentDetailsCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MomentDetailsCommentFragmentInjector {
  void injectFragment(MomentDetailsCommentFragment fragment);
}

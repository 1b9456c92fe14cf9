/*
 * Declares the injection method that the fragment component exposes. The base fragment casts its
 * component to this interface and calls the method once on attach to fill the fragment's injected
 * members.
 */
package com.lannonex.moment.ui.details.like;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MomentDetailsLikeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MomentDetailsLikeFragmentEntryPoint {
  void injectMomentDetailsLikeFragment(MomentDetailsLikeFragment fragment);
}

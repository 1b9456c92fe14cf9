/*
 * Declares the method through which the fragment component injects MomentIndexFragment. The base
 * fragment casts its component to this interface and calls it once per attach.
 */
package com.lannonex.moment.ui.index;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MomentIndexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MomentIndexFragmentEntryPoint {
  void injectMomentIndexFragment(MomentIndexFragment fragment);
}

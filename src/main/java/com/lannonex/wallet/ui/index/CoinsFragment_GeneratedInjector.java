/*
 * Entry point in the fragment component for injecting a CoinsFragment's fields. Hilt_CoinsFragment
 * casts its component to this type to call it.
 */
package com.lannonex.wallet.ui.index;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoinsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinsFragment_GeneratedInjector {
  void injectCoinsFragment(CoinsFragment coinsFragment);
}

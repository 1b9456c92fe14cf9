/*
 * Entry point in the fragment component for injecting an IntegralFragment's fields.
 * Hilt_IntegralFragment casts its component to this interface to call it.
 */
package com.lannonex.wallet.ui.index;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntegralFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntegralFragment_GeneratedInjector {
  void injectIntegralFragment(IntegralFragment integralFragment);
}

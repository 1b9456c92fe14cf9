/*
 * Entry point installed in the fragment component. HiltHomeIndexFragment casts the component to
 * this type and calls injectHomeIndexFragment to fill HomeIndexFragment's injected fields.
 */
package com.lannonex.fenbevo.ui.main.home;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = HomeIndexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeIndexFragmentInjector {
  void injectHomeIndexFragment(HomeIndexFragment homeIndexFragment);
}

/*
 * Hilt entry point in the fragment component, through which the fragment's attach code asks for
 * OfficialFragment to be injected.
 */
package com.lannonex.fenbevo.ui.main.home.official;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = OfficialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfficialFragment_GeneratedInjector {
  void inject(OfficialFragment officialFragment);
}

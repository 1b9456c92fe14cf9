/*
 * Hilt entry point installed in the fragment component, used by the fragment's attach code to
 * inject HomeSignInDialogFragment.
 */
package com.lannonex.fenbevo.ui.main.home.sign;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = HomeSignInDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeSignInDialogFragment_GeneratedInjector {
  void inject(HomeSignInDialogFragment homeSignInDialogFragment);
}

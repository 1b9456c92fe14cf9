/*
 * Declares the entry point that Hilt's fragment component implements so Hilt_WebFragment can
 * inject a WebFragment through it.
 */
package com.lannonex.other.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = WebFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WebFragmentInjector {
  void inject(WebFragment fragment);
}

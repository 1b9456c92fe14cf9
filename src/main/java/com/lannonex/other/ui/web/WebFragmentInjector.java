package com.lannonex.other.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ek.c_2;

@OriginatingElement(
    topLevelClass = WebFragment.class
)
@InstallIn({c_2.class})
@GeneratedEntryPoint
public interface WebFragmentInjector {
  // Entry point cast from the component in Hilt_WebFragment.inject() to fill WebFragment's
  // injected members.
  void inject(WebFragment fragment);
}

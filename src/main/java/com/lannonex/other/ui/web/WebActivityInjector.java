/*
 * Declares the entry point that Hilt's activity component implements so Hilt_WebActivity can
 * inject a WebActivity through it.
 */
package com.lannonex.other.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebActivity.class
)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public interface WebActivityInjector {
  void inject(WebActivity activity);
}

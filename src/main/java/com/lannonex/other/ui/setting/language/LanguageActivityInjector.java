/*
 * Entry point installed in the activity component; Hilt_LanguageActivity.inject casts the
 * component to this interface and calls inject to fill LanguageActivity's injected fields.
 */
package com.lannonex.other.ui.setting.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = LanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanguageActivityInjector {
  void inject(LanguageActivity languageActivity);
}

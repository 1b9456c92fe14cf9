/*
 * Hilt activity-component entry point that Hilt_AlbumPreviewActivity uses to inject the fields of
 * an AlbumPreviewActivity.
 */
package com.lannonex.user.ui.album;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AlbumPreviewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AlbumPreviewActivityInjector {
  void inject(AlbumPreviewActivity activity);
}

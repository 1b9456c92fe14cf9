/*
 * Hilt activity-component entry point through which Hilt_AlbumListActivity injects the fields of
 * an AlbumListActivity.
 */
package com.lannonex.user.ui.album;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AlbumListActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AlbumListActivityInjector {
  void inject(AlbumListActivity activity);
}

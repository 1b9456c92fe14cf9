/*
 * Provides the AlbumViewModel class-name key into Hilt's view model key set, under the
 * HiltViewModelMap.KeySet qualifier. provideKey() reads it from AlbumKeySetModule and applies
 * Dagger's null check. get() and the shared InstanceHolder factory returned by create() both go
 * through provideKey().
 */
package com.lannonex.user.ui.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AlbumKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AlbumKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AlbumViewModelModule.AlbumKeySetModule.provideAlbumViewModelKey());
  }

  public static final class InstanceHolder {
    public static final AlbumKeySetFactory INSTANCE = new AlbumKeySetFactory();

    private InstanceHolder() {
    }
  }
}

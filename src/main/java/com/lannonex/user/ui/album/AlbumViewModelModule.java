/*
 * Registers AlbumViewModel with Hilt using one class-name string in two places. The binds module,
 * installed in ViewModelComponent, puts the view model into Hilt's ViewModel map under that key.
 * The key-set module, installed in ActivityRetainedComponent, contributes the same string to the
 * key set. Neither class can be instantiated.
 */
package com.lannonex.user.ui.album;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = AlbumViewModel.class
)
public final class AlbumViewModelModule {
  private AlbumViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AlbumViewModelBindsModule {
    private AlbumViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.album.AlbumViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AlbumViewModel albumViewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AlbumKeySetModule {
    private AlbumKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideAlbumViewModelKey() {
      // Has to match the StringKey on bindViewModel above, so both halves name the same view
      // model.
      return "com.lannonex.user.ui.album.AlbumViewModel";
    }
  }
}

/*
 * Registers MusicViewModel with Hilt's view model factory in two halves: a singleton-level module
 * adds its class name to the key set, and a view-model-level module binds the instance into the
 * view model map under that same name. The two strings must stay equal, so that the key found in
 * the set matches an entry in the map.
 */
package com.lannonex.live.ui.music;

import androidx.lifecycle.ViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt Modules for {@link MusicViewModel}.
 */
@OriginatingElement(
    topLevelClass = MusicViewModel.class
)
public final class MusicViewModel_HiltModules {
  private MusicViewModel_HiltModules() {}

  /**
   * Adds this view model's key to the singleton-level set that tells the Hilt factory it may build
   * it.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.live.ui.music.MusicViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model as a plain ViewModel, keyed by the same class name as the set
     * entry above.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.music.MusicViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusicViewModel vm);
  }
}

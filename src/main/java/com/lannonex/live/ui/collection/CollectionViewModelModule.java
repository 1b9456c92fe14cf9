/*
 * Registers CollectionViewModel with Hilt in two parts. One module binds it into the ViewModel map
 * under its class-name key in the view-model component. The other adds the same string to the key
 * set in the activity-retained component.
 */
package com.lannonex.live.ui.collection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CollectionViewModel.class
)
public final class CollectionViewModelModule {
  private CollectionViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CollectionViewModelBindsModule {
    private CollectionViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.collection.CollectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CollectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CollectionViewModelKeyModule {
    private CollectionViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay identical to the StringKey on bindViewModel, because both registrations name the
      // view model by this string.
      return "com.lannonex.live.ui.collection.CollectionViewModel";
    }
  }
}

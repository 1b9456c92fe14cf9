/*
 * Registers RelationshipListViewModel with Hilt through two nested Dagger modules in a holder
 * class that cannot be instantiated.
 */
package com.lannonex.user.ui.attention;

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

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = RelationshipListViewModel.class
)
public final class RelationshipListViewModelModule {
  private RelationshipListViewModelModule() {}

  /**
   * Puts the view model into the view-model-component map keyed by its fully qualified class name,
   * where Hilt's view model factory looks it up.
   */
  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class RelationshipListViewModelBindingModule {
    private RelationshipListViewModelBindingModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.user.ui.attention.RelationshipListViewModel")
    public abstract ViewModel bindViewModel(RelationshipListViewModel vm);
  }

  /**
   * Adds the same class name to the key set in the activity-retained component; it has to equal
   * the map key above, so renaming or moving the view model class means updating both strings.
   */
  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class RelationshipListViewModelKeySetModule {
    private RelationshipListViewModelKeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideRelationshipListViewModelKey() {
      return "com.lannonex.user.ui.attention.RelationshipListViewModel";
    }
  }
}

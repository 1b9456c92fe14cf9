/*
 * Registers MomentOperationViewModel with Hilt's view model lookup in two parts. A binding puts
 * the class into the ViewModel map under its class name in ViewModelComponent. A key-set entry
 * adds that same name in ActivityRetainedComponent.
 */
package com.lannonex.moment.widget.dialog.operation;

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
    topLevelClass = MomentOperationViewModel.class
)
public final class MomentOperationViewModel_HiltModule {
  private MomentOperationViewModel_HiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MomentOperationViewModel_BindsModule {
    private MomentOperationViewModel_BindsModule() {
    }

    /**
     * The map key must match the string from KeySetModule.provide, because the key set decides
     * which names are looked up in this map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.moment.widget.dialog.operation.MomentOperationViewModel")
    public abstract ViewModel bind(MomentOperationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MomentOperationViewModel_KeySetModule {
    private MomentOperationViewModel_KeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This is the same class-name string as the map key above, so editing one without the other
      // splits the registration.
      return "com.lannonex.moment.widget.dialog.operation.MomentOperationViewModel";
    }
  }
}

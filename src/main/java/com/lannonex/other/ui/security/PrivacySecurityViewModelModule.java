/*
 * Registers PrivacySecurityViewModel with Hilt through two nested modules tied by one string: a
 * singleton-level module adds the key to the Hilt key set, and a view-model-level module puts the
 * view model into the Hilt map under that same key.
 */
package com.lannonex.other.ui.security;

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

@OriginatingElement(
    topLevelClass = PrivacySecurityViewModel.class
)
public final class PrivacySecurityViewModelModule {
  private PrivacySecurityViewModelModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class PrivacySecurityViewModelKeySetModule {
    private PrivacySecurityViewModelKeySetModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String providePrivacySecurityViewModelKey(
        ) {
      // Has to equal the @StringKey on bindPrivacySecurityViewModel character for character, or
      // the key set points at a map entry that does not exist.
      return "com.lannonex.other.ui.security.PrivacySecurityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PrivacySecurityViewModelBindsModule {
    private PrivacySecurityViewModelBindsModule() {
    }

    /**
     * Abstract binding with no body: it exposes the PrivacySecurityViewModel the graph already
     * builds as a ViewModel map value under the key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.other.ui.security.PrivacySecurityViewModel")
    public abstract ViewModel bindPrivacySecurityViewModel(PrivacySecurityViewModel vm);
  }
}

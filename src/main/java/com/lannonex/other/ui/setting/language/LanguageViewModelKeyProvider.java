/*
 * Exposes the key-set string from LanguageViewModelKeyModule as a Dagger factory. create hands out
 * one shared, stateless instance, and get delegates to provide.
 */
package com.lannonex.other.ui.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of letting a null returned by the module method enter the key set.
    return Preconditions.checkNotNullFromProvides(LanguageViewModelHiltModules.LanguageViewModelKeyModule.provide());
  }

  // Holder idiom: the shared instance is built only when create first touches this class.
  public static final class InstanceHolder {
    public static final LanguageViewModelKeyProvider INSTANCE = new LanguageViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}

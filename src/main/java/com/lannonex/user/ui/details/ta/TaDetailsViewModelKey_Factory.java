/*
 * Supplies the TaDetailsViewModel key string, taken from
 * TaDetailsViewModel_HiltModules.KeySetModule, wherever Dagger needs the qualified key-set
 * binding. The factory holds no state, so create hands back one shared instance, and get simply
 * delegates to the static provideViewModelKey.
 */
package com.lannonex.user.ui.details.ta;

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
public final class TaDetailsViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static TaDetailsViewModelKey_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static String provideViewModelKey() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(TaDetailsViewModel_HiltModules.KeySetModule.provide());
  }

  @SuppressWarnings("ClassNewInstance")
  public static final class SingletonHolder {
    /**
     * Built when SingletonHolder is first touched by create, which gives one lazily made instance
     * without any locking.
     */
    public static final TaDetailsViewModelKey_Factory INSTANCE = new TaDetailsViewModelKey_Factory();

    private SingletonHolder() {
    }
  }
}

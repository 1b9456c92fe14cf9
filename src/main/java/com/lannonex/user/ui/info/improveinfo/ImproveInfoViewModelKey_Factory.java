/*
 * Supplies the ImproveInfoViewModel key string, taken from
 * ImproveInfoViewModel_HiltModules.KeySetModule, for the qualified key-set binding. The factory
 * keeps no state, so create returns a single shared instance, and get just forwards to the static
 * provideViewModelKey.
 */
package com.lannonex.user.ui.info.improveinfo;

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
public final class ImproveInfoViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static ImproveInfoViewModelKey_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static String provideViewModelKey() {
    // checkNotNullFromProvides throws if provide yields null, so a null key never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(ImproveInfoViewModel_HiltModules.KeySetModule.provide());
  }

  @SuppressWarnings("ClassNewInstance")
  public static final class SingletonHolder {
    /**
     * Created the first time create touches SingletonHolder, giving one lazily built instance with
     * no explicit locking.
     */
    public static final ImproveInfoViewModelKey_Factory INSTANCE = new ImproveInfoViewModelKey_Factory();

    private SingletonHolder() {
    }
  }
}

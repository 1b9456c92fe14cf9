/*
 * Dagger Factory that adds the SplashViewModel key string to Hilt's ViewModel key set. create()
 * always returns the one instance built in the holder class on first use. get() and the static
 * provideKey() both end in the module's @Provides method, and a null result from it is rejected.
 */
package com.lannonex.fenbevo.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SplashViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if the module method returned null, so this factory never hands out a null key.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.SplashViewModelKeySetModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The holder is initialised when create() first touches it, which gives a lazily built single
     * instance without explicit locking.
     */
    public static final SplashViewModelKeyProvider INSTANCE = new SplashViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}

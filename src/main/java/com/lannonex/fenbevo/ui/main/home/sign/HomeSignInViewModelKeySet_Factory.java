/*
 * Dagger factory that returns the HomeSignInViewModel key string for Hilt's view-model key set. It
 * has no state, so create always returns one shared instance.
 */
package com.lannonex.fenbevo.ui.main.home.sign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeSignInViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HomeSignInViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // A null from the module method fails here rather than entering the set.
    return Preconditions.checkNotNullFromProvides(HomeSignInViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily created shared instance.
  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which is on the first create call; the JVM's
     * class initialization covers thread safety.
     */
    public static final HomeSignInViewModelKeySet_Factory INSTANCE = new HomeSignInViewModelKeySet_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Dagger factory for the OfficialViewModel key string that Hilt adds to its set of keys for known
 * view models. It is stateless, so create always hands back one shared instance.
 */
package com.lannonex.fenbevo.ui.main.home.official;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfficialViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static OfficialViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Fails if the module method returns null, which keeps null keys out of the set.
    return Preconditions.checkNotNullFromProvides(OfficialViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily created shared instance.
  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the instance is built when InstanceHolder first loads, which happens on
     * the first create call.
     */
    public static final OfficialViewModelKeySet_Factory INSTANCE = new OfficialViewModelKeySet_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Provides the KeySet string for MomentIndexViewModel as a stateless Factory. get() and
 * provideKey() each read the key from KeySetModule and throw if it is null. create() returns a
 * single shared instance that InstanceHolder builds when first loaded.
 */
package com.lannonex.moment.ui.index;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MomentIndexViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MomentIndexViewModelKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MomentIndexModule.KeySetModule.provideMomentIndexKey());
  }

  public static final class InstanceHolder {
    public static final MomentIndexViewModelKey_Factory INSTANCE = new MomentIndexViewModelKey_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies Dagger with the string key under which RegionSelectorViewModel joins Hilt's view model
 * key set. get and provideKey both delegate to RegionSelectorViewModelKeyModule.provideKey.
 */
package com.lannonex.other.ui.region;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegionSelectorViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static RegionSelectorViewModelKeyFactory create() {
    // The factory holds no state, so one instance is shared. The holder class creates it when
    // create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Fails fast if the module's provider method ever returns null.
    return Preconditions.checkNotNullFromProvides(RegionSelectorViewModelModule.RegionSelectorViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final RegionSelectorViewModelKeyFactory INSTANCE = new RegionSelectorViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}

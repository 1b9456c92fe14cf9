/*
 * Supplies the LocationRequestViewModel key string to the dependency graph by calling the static
 * provider in the key-set module.
 */
package com.lannonex.live.ui.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationRequestViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static LocationRequestViewModelKeyFactory create() {
    // The holder class gives one lazily created shared instance; the factory keeps no state, so
    // sharing it is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws NullPointerException if the provider returns null, which the constant literal it
    // returns rules out.
    return Preconditions.checkNotNullFromProvides(LocationRequestViewModelModule.LocationRequestViewModelKeySetModule.provideLocationRequestViewModelKey());
  }

  public static final class InstanceHolder {
    public static final LocationRequestViewModelKeyFactory INSTANCE = new LocationRequestViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}

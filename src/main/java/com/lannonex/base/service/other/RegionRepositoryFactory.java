/*
 * Dagger factory for RegionRepository, which has no dependencies. create returns the one shared
 * factory from the holder class, and each get or newInstance call constructs a new repository with
 * the no-argument constructor.
 */
package com.lannonex.base.service.other;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionRepositoryFactory implements Factory<RegionRepository> {
  @Override
  public RegionRepository get() {
    return newInstance();
  }

  public static RegionRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionRepository newInstance() {
    return new RegionRepository();
  }

  public static final class InstanceHolder {
    public static final RegionRepositoryFactory INSTANCE = new RegionRepositoryFactory();

    private InstanceHolder() {
    }
  }
}

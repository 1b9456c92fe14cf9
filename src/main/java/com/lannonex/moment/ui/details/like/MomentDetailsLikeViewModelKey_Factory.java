/*
 * Supplies the KeySet string for MomentDetailsLikeModel as a Factory. Each get() and provideKey()
 * call reads the key from KeySetModule and throws if it is null. The factory holds no state, so
 * create() returns one shared instance, built when InstanceHolder is first loaded.
 */
package com.lannonex.moment.ui.details.like;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MomentDetailsLikeViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MomentDetailsLikeViewModelKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MomentDetailsLikeModule.KeySetModule.provideMomentDetailsLikeKey());
  }

  public static final class InstanceHolder {
    public static final MomentDetailsLikeViewModelKey_Factory INSTANCE = new MomentDetailsLikeViewModelKey_Factory();

    private InstanceHolder() {}
  }
}

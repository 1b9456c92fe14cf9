/*
 * Supplies the DecorationListViewModel key string to Dagger by calling the key-set module and
 * refusing a null value. A single factory instance is reused for every request.
 */
package com.lannonex.user.ui.decoration.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DecorationListViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Holder idiom: INSTANCE is created lazily and exactly once, when InstanceHolder is first
   * initialised.
   */
  public static DecorationListViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get() can never hand back
    // null.
    return Preconditions.checkNotNullFromProvides(DecorationListViewModelModule.DecorationListViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final DecorationListViewModelKeySet_Factory INSTANCE = new DecorationListViewModelKeySet_Factory();

    private InstanceHolder() {
    }
  }
}

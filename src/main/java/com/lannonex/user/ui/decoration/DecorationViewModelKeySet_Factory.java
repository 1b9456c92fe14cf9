/*
 * Supplies the DecorationViewModel key string to Dagger by delegating to the key-set module and
 * rejecting a null result. One shared factory instance serves every request.
 */
package com.lannonex.user.ui.decoration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DecorationViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's single instance, which the JVM creates the first time InstanceHolder is
   * loaded.
   */
  public static DecorationViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide() ever returns null, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(DecorationViewModelModule.DecorationViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final DecorationViewModelKeySet_Factory INSTANCE = new DecorationViewModelKeySet_Factory();

    private InstanceHolder() {
    }
  }
}

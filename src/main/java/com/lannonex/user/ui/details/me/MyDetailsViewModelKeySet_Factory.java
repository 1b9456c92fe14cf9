/*
 * Supplies the MyDetailsViewModel key string to Dagger by delegating to the key-set module and
 * rejecting a null result. One shared factory instance answers every request.
 */
package com.lannonex.user.ui.details.me;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyDetailsViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's single instance, created lazily the first time InstanceHolder is loaded.
   */
  public static MyDetailsViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null from the module, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(MyDetailsViewModelModule.MyDetailsViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final MyDetailsViewModelKeySet_Factory INSTANCE = new MyDetailsViewModelKeySet_Factory();

    private InstanceHolder() {
    }
  }
}

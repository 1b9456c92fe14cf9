/*
 * Feeds the GiveGiftViewModel key string into Hilt's ViewModel key set by delegating to
 * GiveGiftViewModelKeyModule.provideKey, through one shared instance.
 */
package com.lannonex.base.ui.give_gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiveGiftViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the single instance held by the nested holder, which is created lazily when that class
   * is first loaded.
   */
  public static GiveGiftViewModelKeySetFactory create() {
    return GiveGiftViewModelKeySetFactoryHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if provideKey returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(GiveGiftViewModelModule.GiveGiftViewModelKeyModule.provideKey());
  }

  public static final class GiveGiftViewModelKeySetFactoryHolder {
    public static final GiveGiftViewModelKeySetFactory INSTANCE = new GiveGiftViewModelKeySetFactory();

    private GiveGiftViewModelKeySetFactoryHolder() {
    }
  }
}

/*
 * Supplies the GiveawayViewModel key string for the Hilt view-model key set. get delegates to
 * provideKeySet, which calls the module's provider method and rejects a null result.
 */
package com.lannonex.live.ui.giveaway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiveawayViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static GiveawayViewModelKeyFactory create() {
    // Without state, one shared instance suffices. It lives in the nested holder class and is
    // created when that holder is first loaded.
    return GiveawayViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(GiveawayViewModelModule.GiveawayViewModelKeyModule.provideViewModelKey());
  }

  public static final class GiveawayViewModelKeyFactoryHolder {
    public static final GiveawayViewModelKeyFactory INSTANCE = new GiveawayViewModelKeyFactory();

    private GiveawayViewModelKeyFactoryHolder() {
    }
  }
}

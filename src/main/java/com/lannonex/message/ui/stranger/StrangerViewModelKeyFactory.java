/*
 * Supplies the view-model key string from StrangerViewModelKeyModule as an entry of the
 * HiltViewModelMap key set. The factory holds no state, so create() always returns the one shared
 * instance.
 */
package com.lannonex.message.ui.stranger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StrangerViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static StrangerViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if the provider method returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(StrangerConversationListViewModelModule.StrangerViewModelKeyModule.provideStrangerViewModelKey());
  }

  /**
   * Holder idiom: INSTANCE is built on first use, when create() is first called.
   */
  public static final class InstanceHolder {
    public static final StrangerViewModelKeyFactory INSTANCE = new StrangerViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}

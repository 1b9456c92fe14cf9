/*
 * Supplies the view-model key string to Hilt's key set. get and provideKey both read it from
 * RoomSettingBackgroundKeySetModule.provide, and checkNotNullFromProvides fails if that returns
 * null. create hands out one shared instance kept in InstanceHolder, since the factory keeps no
 * state.
 */
package com.lannonex.live.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class RoomSettingBackgroundViewModelKeyFactory implements Factory<String> {
  /**
   * The nested holder class defers creating the single instance until create first touches it.
   */
  public static final class InstanceHolder {
    public static final RoomSettingBackgroundViewModelKeyFactory INSTANCE = new RoomSettingBackgroundViewModelKeyFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return RoomSettingBackgroundViewModelKeyFactory.provideKey();
  }

  public static RoomSettingBackgroundViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(RoomSettingBackgroundViewModelModule.RoomSettingBackgroundKeySetModule.provide());
  }
}

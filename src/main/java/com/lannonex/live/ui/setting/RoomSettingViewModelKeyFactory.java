/*
 * Provides the RoomSettingViewModel key string under Hilt's key-set qualifier by delegating to
 * RoomSettingKeySetModule.provide, with checkNotNullFromProvides rejecting a null result. create
 * always returns the single InstanceHolder instance.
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
public final class RoomSettingViewModelKeyFactory implements Factory<String> {
  /**
   * Lazy holder: the shared instance is built on first access to create.
   */
  public static final class InstanceHolder {
    public static final RoomSettingViewModelKeyFactory INSTANCE = new RoomSettingViewModelKeyFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return RoomSettingViewModelKeyFactory.provideKey();
  }

  public static RoomSettingViewModelKeyFactory create() {
    return RoomSettingViewModelKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(RoomSettingViewModelModule.RoomSettingKeySetModule.provide());
  }
}

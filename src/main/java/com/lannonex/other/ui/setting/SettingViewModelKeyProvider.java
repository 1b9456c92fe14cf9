/*
 * Supplies the string that lists SettingViewModel in the Hilt view model key set, taken from the
 * key method in SettingViewModelModule.
 */
package com.lannonex.other.ui.setting;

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
public final class SettingViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey(
        );
  }

  public static SettingViewModelKeyProvider create() {
    // The holder class delays building the one shared instance until create() first runs; every
    // call then returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module method returns null, so callers always get a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(SettingViewModelModule.SettingViewModelKeySetModule.provideSettingViewModelKey());
  }

  public static final class InstanceHolder {
    public static final SettingViewModelKeyProvider INSTANCE = new SettingViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}

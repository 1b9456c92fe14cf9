/*
 * Supplies the string key that marks BlackboardSettingViewModel as an injectable view model, read
 * from ViewModelKeyModule.provideViewModelKey.
 */
package com.lannonex.live.ui.blackboard.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlackboardSettingViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static BlackboardSettingViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String newInstance() {
    // Throws if the provides method ever returns null, so a null key can never enter the key set.
    return Preconditions.checkNotNullFromProvides(BlackboardSettingViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The shared factory is created only when create() first loads this holder.
   */
  public static final class InstanceHolder {
    public static final BlackboardSettingViewModelKeyFactory INSTANCE = new BlackboardSettingViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}

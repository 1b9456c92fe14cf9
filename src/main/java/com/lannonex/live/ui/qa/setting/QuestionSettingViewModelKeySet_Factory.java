/*
 * Supplies the question setting view model's key for the key-set binding. get and provideKeySet
 * both take the string from the module's provide method and reject a null. create always hands
 * back the single instance held by InstanceHolder, which is created the first time it is accessed.
 */
package com.lannonex.live.ui.qa.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuestionSettingViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static QuestionSettingViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(QuestionSettingViewModelModule.QuestionSettingViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final QuestionSettingViewModelKeySet_Factory INSTANCE = new QuestionSettingViewModelKeySet_Factory();

    private InstanceHolder() {
    }
  }
}

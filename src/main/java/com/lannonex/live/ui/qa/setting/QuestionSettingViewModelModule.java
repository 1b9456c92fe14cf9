/*
 * Registers the question setting view model with the view model map in two parts. The
 * singleton-level module puts the class name into the key set. The view-model-level module binds
 * that same name to the view model instance.
 */
package com.lannonex.live.ui.qa.setting;

import androidx.lifecycle.ViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = QuestionSettingViewModel.class
)
public final class QuestionSettingViewModelModule {
  private QuestionSettingViewModelModule() {
  }

  /**
   * Provides the key of {@link QuestionSettingViewModel} into the {@link HiltViewModelMap} key set.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class QuestionSettingViewModelKeySetModule {
    private QuestionSettingViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.live.ui.qa.setting.QuestionSettingViewModel";
    }
  }

  /**
   * Binds {@link QuestionSettingViewModel} into the {@link HiltViewModelMap}.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class QuestionSettingViewModelBindsModule {
    private QuestionSettingViewModelBindsModule() {
    }

    /**
     * The map key must match the string that provide returns above, or the key set and the map
     * stop naming the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.live.ui.qa.setting.QuestionSettingViewModel")
    public abstract ViewModel binds(QuestionSettingViewModel vm);
  }
}

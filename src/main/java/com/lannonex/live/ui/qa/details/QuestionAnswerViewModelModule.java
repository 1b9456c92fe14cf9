/*
 * Registers the question answer view model with the view model map in two halves. The
 * singleton-level module adds the class name to the key set. The view-model-level module maps that
 * same name to the view model instance.
 */
package com.lannonex.live.ui.qa.details;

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
    topLevelClass = QuestionAnswerViewModel.class
)
public final class QuestionAnswerViewModelModule {
  private QuestionAnswerViewModelModule() {
  }

  /**
   * Provides the key of {@link QuestionAnswerViewModel} into the {@link HiltViewModelMap} key set.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class QuestionAnswerViewModelKeySetModule {
    private QuestionAnswerViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.live.ui.qa.details.QuestionAnswerViewModel";
    }
  }

  /**
   * Binds {@link QuestionAnswerViewModel} into the {@link HiltViewModelMap}.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class QuestionAnswerViewModelBindsModule {
    private QuestionAnswerViewModelBindsModule() {
    }

    /**
     * This key must stay equal to the string returned by provide above; if they differ, the key
     * set and the map no longer name the same entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.live.ui.qa.details.QuestionAnswerViewModel")
    public abstract ViewModel binds(QuestionAnswerViewModel vm);
  }
}

/*
 * Registers TopicDetailViewModel with Hilt in two halves. The binding module, in the view-model
 * component, puts the view model into Hilt's view-model map under its fully qualified class name.
 * The key module, in the activity-retained component, adds that same name to the key set.
 */
package com.lannonex.moment.ui.topic.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A hilt Module that binds {@link TopicDetailViewModel}.
 */
@OriginatingElement(
    topLevelClass = TopicDetailViewModel.class
)
public final class TopicDetailViewModelModule {
  private TopicDetailViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class TopicDetailViewModelBindingModule {
    private TopicDetailViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey(value = "com.lannonex.moment.ui.topic.detail.TopicDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TopicDetailViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TopicDetailViewModelKeyModule {
    private TopicDetailViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Read through TopicDetailViewModelKeyProvider.provideKey, which checks it for null.
      return "com.lannonex.moment.ui.topic.detail.TopicDetailViewModel";
    }
  }
}

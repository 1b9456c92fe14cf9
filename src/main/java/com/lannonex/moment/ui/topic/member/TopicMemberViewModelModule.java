/*
 * Registers TopicMemberViewModel with Hilt in two matching halves. BindingModule puts the view
 * model into the view model component's map under its full class name. KeySetModule adds that same
 * name to a key set in the activity-retained component.
 */
package com.lannonex.moment.ui.topic.member;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TopicMemberViewModel.class
)
public final class TopicMemberViewModelModule {
  private TopicMemberViewModelModule() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * This map key must equal the string returned by provideKeySet(); if the class is renamed or
     * moved, both literals must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.moment.ui.topic.member.TopicMemberViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindTopicMemberViewModel(
        TopicMemberViewModel topicMemberViewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKeySet() {
      return "com.lannonex.moment.ui.topic.member.TopicMemberViewModel";
    }
  }
}

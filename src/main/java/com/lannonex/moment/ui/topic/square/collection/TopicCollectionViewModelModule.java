/*
 * Registers TopicCollectionViewModel with Hilt. BindingModule binds it into the ViewModel map of
 * the view model component under its full class name. KeySetModule adds that same name to the key
 * set of the activity-retained component, which Hilt's factory checks to decide whether it builds
 * a given view model.
 */
package com.lannonex.moment.ui.topic.square.collection;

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
    topLevelClass = TopicCollectionViewModel.class
)
public final class TopicCollectionViewModelModule {
  private TopicCollectionViewModelModule() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * This map key and the string in provideKeySet() must stay identical; a mismatch leaves the
     * key set and the map binding pointing at different names.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindTopicCollectionViewModel(
        TopicCollectionViewModel topicCollectionViewModel);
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
      return "com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModel";
    }
  }
}

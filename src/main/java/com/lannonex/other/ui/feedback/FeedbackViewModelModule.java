/*
 * Holds the two Dagger modules that register FeedbackViewModel with Hilt. The key module adds the
 * class name to the key set in the activity-retained component. The binds module maps the same
 * name to the view model in the view model component. The two strings must stay identical, or Hilt
 * cannot find the view model.
 */
package com.lannonex.other.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FeedbackViewModel.class
)
public final class FeedbackViewModelModule {
  /**
   * Never instantiated; it only holds the nested modules.
   */
  private FeedbackViewModelModule() {
  }

  // Registers the view model's key so it can be created through Hilt.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FeedbackViewModelKeyModule {
    private FeedbackViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.lannonex.other.ui.feedback.FeedbackViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FeedbackViewModelBindsModule {
    private FeedbackViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.other.ui.feedback.FeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        FeedbackViewModel viewModel);
  }
}

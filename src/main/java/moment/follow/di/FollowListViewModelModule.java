/*
 * Registers MomentFollowListViewModel with Hilt's view model lookup in two halves that must carry
 * the same string, the fully qualified class name. BindsModule puts the view model into the
 * ViewModelComponent map under that key. KeyModule adds the same name to the key set in the
 * activity-retained component. Renaming or moving the view model class means changing both string
 * constants together.
 */
package moment.follow.di;

import androidx.lifecycle.ViewModel;
import com.lannonex.moment.ui.index.follow.MomentFollowListViewModel;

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
    topLevelClass = MomentFollowListViewModel.class
)
public final class FollowListViewModelModule {
  /**
   * Private constructor: the outer class only groups the two nested modules and cannot be
   * instantiated from outside.
   */
  private FollowListViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.moment.ui.index.follow.MomentFollowListViewModel")
    public abstract ViewModel bindViewModel(MomentFollowListViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.lannonex.moment.ui.index.follow.MomentFollowListViewModel";
    }
  }
}

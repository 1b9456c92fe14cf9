/*
 * Registers PritaDexViewModel with Hilt's view-model support. One nested module adds the
 * view-model's class name to the key set in the activity-retained component, and the other binds
 * the view model into the string-keyed ViewModel map in the view-model component. The key string
 * and the map key are the same text, so the set entry and the map entry match.
 */
package pritadex;

import androidx.lifecycle.ViewModel;

import com.lannonex.moment.ui.topic.square.square.PritaDexViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = PritaDexViewModel.class
)
public final class PritaDexViewModelModule {
  /**
   * Only a holder for the nested modules, so it cannot be instantiated.
   */
  private PritaDexViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the StringKey on bindViewModel character for character, or the key and the map
      // entry would no longer line up.
      return "com.lannonex.moment.ui.topic.square.square.PritaDexViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry in the string-keyed map; Dagger builds
     * the instance through PritaDexViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.moment.ui.topic.square.square.PritaDexViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PritaDexViewModel vm);
  }
}

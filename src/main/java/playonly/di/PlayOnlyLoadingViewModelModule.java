/*
 * Registers PlayOnlyLoadingViewModel with Hilt's view model support in two halves, keyed by the
 * same class-name string. One half adds the key to the activity-retained key set. The other binds
 * the view model into the map built in the view model component.
 */
package playonly.di;

import androidx.lifecycle.ViewModel;

import com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
        topLevelClass = PlayOnlyLoadingViewModel.class
)
public final class PlayOnlyLoadingViewModelModule {
    private PlayOnlyLoadingViewModelModule() {
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeySetModules {
        private KeySetModules() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the StringKey below character for character, or the key set and the map
            // disagree.
            return "com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingViewModel";
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class Module {
        private Module() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingViewModel")
        public abstract ViewModel binds(
                PlayOnlyLoadingViewModel vm);
    }
}

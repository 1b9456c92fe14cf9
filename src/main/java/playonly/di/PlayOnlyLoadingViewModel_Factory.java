/*
 * Dagger factory that builds PlayOnlyLoadingViewModel through its no-argument constructor. get()
 * returns a fresh view model on each call, while the factory itself is one shared instance.
 */
package playonly.di;

import com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PlayOnlyLoadingViewModel_Factory implements Factory<PlayOnlyLoadingViewModel> {
    public static PlayOnlyLoadingViewModel_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PlayOnlyLoadingViewModel newInstance() {
        return new PlayOnlyLoadingViewModel();
    }

    @Override
    public PlayOnlyLoadingViewModel get() {
        return newInstance();
    }

    /**
     * Initialization-on-demand holder: INSTANCE is created when getInstance first touches this
     * class, lazily and thread-safely through class loading.
     */
    public static final class InstanceHolder {
        public static final PlayOnlyLoadingViewModel_Factory INSTANCE = new PlayOnlyLoadingViewModel_Factory();

        private InstanceHolder() {
        }
    }
}

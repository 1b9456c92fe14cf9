/*
 * Dagger factory for the view model key string from PlayOnlyLoadingViewModelModule.KeySetModules,
 * tagged with the key-set qualifier. It keeps no state, so one shared instance serves every
 * request.
 */
package playonly.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeyFactory implements Factory<String> {
    public static ViewModelKeyFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static String newInstance() {
        // Throws if the provider returns null; here the provider returns a constant, so each call
        // yields the same key.
        return Preconditions.checkNotNullFromProvides(PlayOnlyLoadingViewModelModule.KeySetModules.provideViewModelKey());
    }

    @Override
    public String get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();

        private InstanceHolder() {
        }
    }
}

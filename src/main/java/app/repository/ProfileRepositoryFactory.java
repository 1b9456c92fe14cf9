/*
 * Dagger factory that yields a UserApiService by passing a Retrofit from its provider to
 * ApiModule.provideUserApiService. get pulls a Retrofit on every call and routes through the
 * static provideProfileRepository method. That method rejects a null result from the module, so
 * callers never receive null.
 */
package app.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.lannonex.user.data.UserApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepositoryFactory implements Factory<UserApiService> {
    public final ApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ProfileRepositoryFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProfileRepositoryFactory create(ApiModule module,
                                                  Provider<Retrofit> retrofitProvider) {
        return new ProfileRepositoryFactory(module, retrofitProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null,
     * instead of passing null into the object graph.
     */
    public static UserApiService provideProfileRepository(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserApiService(retrofit));
    }

    @Override
    public UserApiService get() {
        // retrofitProvider.get() runs on each call, so whether the same Retrofit is reused depends
        // on how that provider is scoped.
        return provideProfileRepository(module, retrofitProvider.get());
    }
}

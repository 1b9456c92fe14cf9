/*
 * Dagger factory that yields a UserAccountApi by handing a Retrofit from its provider to
 * ApiModule.provideUserAccountApi. get fetches a Retrofit per call and routes through the static
 * provideUserRepository method. That method throws when the module returns null, so a null API
 * never reaches callers.
 */
package app.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.lannonex.user.data.UserAccountApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<UserAccountApi> {
    public final ApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public UserRepositoryFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static UserRepositoryFactory create(ApiModule module,
                                               Provider<Retrofit> retrofitProvider) {
        return new UserRepositoryFactory(module, retrofitProvider);
    }

    /**
     * Dagger's checkNotNullFromProvides turns a null result from the module into a
     * NullPointerException.
     */
    public static UserAccountApi provideUserRepository(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserAccountApi(retrofit));
    }

    @Override
    public UserAccountApi get() {
        // Each call asks the provider for a Retrofit, so whether it is reused is decided by that
        // provider's scope.
        return provideUserRepository(module, retrofitProvider.get());
    }
}

/*
 * Builds an AppApiService for dependency injection by handing a Retrofit instance, taken from a
 * provider, to the module's provideFenbevoRepository method. The constructor and create() only
 * keep the module and provider, and nothing is built until get().
 */
package app.fenbevo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.lannonex.fenbevo.data.AppApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FenbevoRepositoryFactory implements Factory<AppApiService> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FenbevoRepositoryFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApiService get() {
    // Nothing is cached here: each call fetches Retrofit from the provider again and calls the
    // module again.
    return provideFenbevoRepository(module, retrofitProvider.get());
  }

  public static FenbevoRepositoryFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FenbevoRepositoryFactory(module, retrofitProvider);
  }

  public static AppApiService provideFenbevoRepository(AppModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideFenbevoRepository(retrofit));
  }
}

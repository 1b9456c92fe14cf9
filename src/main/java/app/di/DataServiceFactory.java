/*
 * Supplies the ShareApi type, even though the methods are named for a data service. get() takes a
 * Retrofit from the provider and passes it to ServiceModule.provideDataService on each call.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.lannonex.base.data.ShareApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataServiceFactory implements Factory<ShareApi> {
  public final ServiceModule module;

  public final Provider<Retrofit> provider;

  public DataServiceFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ShareApi get() {
    // The Retrofit comes from the provider on every call, so this class shares only what that
    // provider shares.
    return proxyProvideDataService(module, provider.get());
  }

  public static DataServiceFactory create(ServiceModule module,
      Provider<Retrofit> provider) {
    return new DataServiceFactory(module, provider);
  }

  public static ShareApi proxyProvideDataService(ServiceModule instance, Retrofit retrofit) {
    // A null return from the module raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDataService(retrofit));
  }
}

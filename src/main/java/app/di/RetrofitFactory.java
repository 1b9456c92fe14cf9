/*
 * Supplies a Retrofit by taking an OkHttpClient from the provider and passing it to
 * NetModule.provideRetrofit. It forms the middle link of the chain in which the client feeds
 * Retrofit and Retrofit feeds the service factories.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetModule module;

  public final Provider<OkHttpClient> provider;

  public RetrofitFactory(NetModule module, Provider<OkHttpClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Retrofit get() {
    // The client is taken from the provider on each call, so whether clients are shared depends on
    // that provider.
    return proxyProvideRetrofit(module, provider.get());
  }

  public static RetrofitFactory create(NetModule module, Provider<OkHttpClient> provider) {
    return new RetrofitFactory(module, provider);
  }

  public static Retrofit proxyProvideRetrofit(NetModule instance, OkHttpClient client) {
    // A null Retrofit from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client));
  }
}

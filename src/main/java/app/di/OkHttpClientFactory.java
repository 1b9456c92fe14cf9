/*
 * Supplies the OkHttpClient from NetModule.provideOkHttpClient. It has no dependency of its own,
 * and RetrofitFactory's provider draws on it.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetModule module;

  public OkHttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No client is stored here, so each get() asks the module for one again.
    return proxyProvideOkHttpClient(module);
  }

  public static OkHttpClientFactory create(NetModule module) {
    return new OkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}

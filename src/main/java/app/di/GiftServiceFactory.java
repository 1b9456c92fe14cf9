/*
 * Supplies a GiftService by passing a Retrofit from the provider to
 * ActivityRetainedModule.provideGiftService. It follows the same get, create and proxy pattern as
 * the service factories in ServiceModule.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.lannonex.base.service.gift.GiftService;

import retrofit2.Retrofit;

/**
 * Unlike the other factories shown, this one's scope metadata names no scope, and its module is
 * ActivityRetainedModule rather than ServiceModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftServiceFactory implements Factory<GiftService> {
  public final ActivityRetainedModule module;

  public final Provider<Retrofit> provider;

  public GiftServiceFactory(ActivityRetainedModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GiftService get() {
    return proxyProvideGiftService(module, provider.get());
  }

  public static GiftServiceFactory create(ActivityRetainedModule module,
      Provider<Retrofit> provider) {
    return new GiftServiceFactory(module, provider);
  }

  public static GiftService proxyProvideGiftService(ActivityRetainedModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftService(retrofit));
  }
}

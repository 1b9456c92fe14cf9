/*
 * Supplies a CommonService by taking a Retrofit from the injected provider and passing it to
 * ServiceModule.provideCommonService. get() repeats both steps on every call. The static create
 * method wraps the constructor, and the proxy method runs only the provide step on a Retrofit the
 * caller already holds.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.lannonex.base.service.common.CommonService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonServiceFactory implements Factory<CommonService> {
  public final ServiceModule module;

  public final Provider<Retrofit> provider;

  public CommonServiceFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CommonService get() {
    return proxyProvideCommonService(module, provider.get());
  }

  public static CommonServiceFactory create(ServiceModule module,
      Provider<Retrofit> provider) {
    return new CommonServiceFactory(module, provider);
  }

  public static CommonService proxyProvideCommonService(ServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(retrofit));
  }
}

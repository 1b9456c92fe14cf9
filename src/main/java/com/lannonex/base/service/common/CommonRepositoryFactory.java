/*
 * Dagger factory that builds a CommonRepository from a CommonService obtained through the injected
 * provider on each get call. The Singleton scope metadata records the binding's scope, but the
 * factory itself caches nothing. A single shared instance depends on the component wrapping it.
 */
package com.lannonex.base.service.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryFactory implements Factory<CommonRepository> {
  public final Provider<CommonService> commonApisProvider;

  public CommonRepositoryFactory(Provider<CommonService> commonApisProvider) {
    this.commonApisProvider = commonApisProvider;
  }

  @Override
  public CommonRepository get() {
    return newInstance(commonApisProvider.get());
  }

  public static CommonRepositoryFactory create(Provider<CommonService> commonApisProvider) {
    return new CommonRepositoryFactory(commonApisProvider);
  }

  public static CommonRepository newInstance(CommonService commonApis) {
    return new CommonRepository(commonApis);
  }
}

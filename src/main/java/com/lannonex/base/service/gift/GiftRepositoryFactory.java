/*
 * Dagger factory that builds a GiftRepository from a GiftService taken from the injected provider
 * on each get call. No scope is recorded and no instance is cached, so every get yields a new
 * repository. create wraps a provider in a new factory, and newInstance calls the constructor
 * directly.
 */
package com.lannonex.base.service.gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftRepositoryFactory implements Factory<GiftRepository> {
  public final Provider<GiftService> giftApisProvider;

  public GiftRepositoryFactory(Provider<GiftService> giftApisProvider) {
    this.giftApisProvider = giftApisProvider;
  }

  @Override
  public GiftRepository get() {
    return newInstance(giftApisProvider.get());
  }

  public static GiftRepositoryFactory create(Provider<GiftService> giftApisProvider) {
    return new GiftRepositoryFactory(giftApisProvider);
  }

  public static GiftRepository newInstance(GiftService giftApis) {
    return new GiftRepository(giftApis);
  }
}

/*
 * Creates a WalletApiProviderImpl from a WalletRepository that it takes from the held provider on
 * every get() call. The scope metadata names Singleton, but this factory itself keeps no instance
 * and builds a new object on each call.
 */
package com.lannonex.wallet.service;

import com.lannonex.wallet.data.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WalletApiProviderImpl_Factory implements Factory<WalletApiProviderImpl> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  public WalletApiProviderImpl_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletApiProviderImpl get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static WalletApiProviderImpl_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletApiProviderImpl_Factory(walletRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static WalletApiProviderImpl newInstance(WalletRepository walletRepository) {
    return new WalletApiProviderImpl(walletRepository);
  }
}

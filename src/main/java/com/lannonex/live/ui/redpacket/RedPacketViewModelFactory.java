/*
 * Dagger factory that builds a RedPacketViewModel from two providers, a LiveRepository and a
 * WalletManager. get() asks each provider for a value and passes both to newInstance, which calls
 * the constructor. create() and newInstance() are the static entry points for other generated
 * code.
 */
package com.lannonex.live.ui.redpacket;

import com.lannonex.live.data.repository.LiveRepository;

import app.facade.WalletManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedPacketViewModelFactory implements Factory<RedPacketViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  /**
   * Provider of the WalletManager, passed to the view model as its second constructor argument.
   */
  public final Provider<WalletManager> walletApiProvider;

  public RedPacketViewModelFactory(Provider<LiveRepository> liveRepositoryProvider,
      Provider<WalletManager> walletApiProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public RedPacketViewModel get() {
    // Both providers are queried on each call, so every get() builds a new view model.
    return newInstance(liveRepositoryProvider.get(), walletApiProvider.get());
  }

  public static RedPacketViewModelFactory create(Provider<LiveRepository> liveRepositoryProvider,
      Provider<WalletManager> walletApiProvider) {
    return new RedPacketViewModelFactory(liveRepositoryProvider, walletApiProvider);
  }

  /**
   * Arguments go to the constructor in this order, repository first and wallet second.
   */
  public static RedPacketViewModel newInstance(LiveRepository liveRepository,
      WalletManager walletApi) {
    return new RedPacketViewModel(liveRepository, walletApi);
  }
}

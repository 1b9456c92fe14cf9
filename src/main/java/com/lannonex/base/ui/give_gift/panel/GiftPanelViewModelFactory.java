/*
 * Builds GiftPanelViewModel instances for Dagger. get() pulls a GiftRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory.
 */
package com.lannonex.base.ui.give_gift.panel;

import com.lannonex.base.service.gift.GiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftPanelViewModelFactory implements Factory<GiftPanelViewModel> {
  public final Provider<GiftRepository> repositoryProvider;

  public GiftPanelViewModelFactory(Provider<GiftRepository> giftRepositoryProvider) {
    this.repositoryProvider = giftRepositoryProvider;
  }

  @Override
  public GiftPanelViewModel get() {
    // The repository is fetched again on each call, so the provider's binding decides whether each
    // view model gets a fresh or a shared repository.
    return newInstance(repositoryProvider.get());
  }

  public static GiftPanelViewModelFactory create(Provider<GiftRepository> giftRepositoryProvider) {
    return new GiftPanelViewModelFactory(giftRepositoryProvider);
  }

  public static GiftPanelViewModel newInstance(GiftRepository giftRepository) {
    return new GiftPanelViewModel(giftRepository);
  }
}

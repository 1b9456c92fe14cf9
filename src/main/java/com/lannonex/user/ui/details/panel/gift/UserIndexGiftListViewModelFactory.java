/*
 * Creates UserIndexGiftListViewModel objects for the dependency graph from a stored GiftRepository
 * provider; create wraps a provider in a new factory, and newInstance constructs the view model
 * from a repository directly.
 */
package com.lannonex.user.ui.details.panel.gift;

import com.lannonex.base.service.gift.GiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserIndexGiftListViewModelFactory implements Factory<UserIndexGiftListViewModel> {
  public final Provider<GiftRepository> repositoryProvider;

  public UserIndexGiftListViewModelFactory(Provider<GiftRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserIndexGiftListViewModel get() {
    // Each call asks the provider again and builds a new view model; whether the repository is
    // shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static UserIndexGiftListViewModelFactory create(
      Provider<GiftRepository> repositoryProvider) {
    return new UserIndexGiftListViewModelFactory(repositoryProvider);
  }

  public static UserIndexGiftListViewModel newInstance(GiftRepository repository) {
    return new UserIndexGiftListViewModel(repository);
  }
}

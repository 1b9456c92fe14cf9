/*
 * Dagger factory for RelationshipListViewModel. get() takes a UserRepository from the held
 * provider on every call and passes it to newInstance(), which constructs a new view model, so
 * repeated calls never share an instance. The static create() and newInstance() let other code
 * build the factory or a view model without this object.
 */
package com.lannonex.user.ui.attention;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RelationshipListViewModelFactory implements Factory<RelationshipListViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public RelationshipListViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RelationshipListViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RelationshipListViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RelationshipListViewModelFactory(userRepositoryProvider);
  }

  public static RelationshipListViewModel newInstance(UserRepository userRepository) {
    return new RelationshipListViewModel(userRepository);
  }
}

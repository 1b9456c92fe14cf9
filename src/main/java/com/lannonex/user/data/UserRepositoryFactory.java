/*
 * Supplies UserRepository objects to the Dagger graph. get() reads a UserApiService and a
 * UserRelationRepository from the providers fixed in the constructor and passes them to
 * newInstance. create() is the static way to build the factory, and newInstance can be called
 * directly when both dependencies are already in hand. With no scope recorded, each get() builds a
 * fresh repository.
 */
package com.lannonex.user.data;

import com.lannonex.base.service.user.repository.UserRelationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<UserRepository> {
  public final Provider<UserApiService> userApisProvider;

  public final Provider<UserRelationRepository> userRelationRepositoryProvider;

  public UserRepositoryFactory(Provider<UserApiService> userApisProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    this.userApisProvider = userApisProvider;
    this.userRelationRepositoryProvider = userRelationRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Each call resolves both providers again; reuse of the service or relation repository depends
    // on their own bindings.
    return newInstance(userApisProvider.get(), userRelationRepositoryProvider.get());
  }

  public static UserRepositoryFactory create(Provider<UserApiService> userApisProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    return new UserRepositoryFactory(userApisProvider, userRelationRepositoryProvider);
  }

  public static UserRepository newInstance(UserApiService userApis,
      UserRelationRepository userRelationRepository) {
    return new UserRepository(userApis, userRelationRepository);
  }
}

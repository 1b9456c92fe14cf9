/*
 * Creates UserInfoRepository objects for Dagger from three providers: a UserDao, a UserRepository2
 * and a UserRelationRepository. create() only stores the providers. get() takes a value from all
 * three and passes them to newInstance, which calls the constructor. Every get() makes a new
 * object. The singleton scope named in the metadata is kept by the generated component, not by
 * this factory.
 */
package com.lannonex.base.service.user.repository;

import account.db.UserDao;
import app.facade.UserRepository2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  public final Provider<UserDao> userDaoProvider;

  public final Provider<UserRepository2> userApiProvider;

  public final Provider<UserRelationRepository> relationRepositoryProvider;

  public UserInfoRepository_Factory(Provider<UserDao> userDaoProvider,
      Provider<UserRepository2> userApiProvider,
      Provider<UserRelationRepository> relationRepositoryProvider) {
    this.userDaoProvider = userDaoProvider;
    this.userApiProvider = userApiProvider;
    this.relationRepositoryProvider = relationRepositoryProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Providers are asked in the constructor's parameter order, so the relation repository is
    // asked for last. Any setup it triggers therefore runs after the DAO and the API are obtained.
    return newInstance(userDaoProvider.get(), userApiProvider.get(), relationRepositoryProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<UserRepository2> userApiProvider,
      Provider<UserRelationRepository> relationRepositoryProvider) {
    return new UserInfoRepository_Factory(userDaoProvider, userApiProvider, relationRepositoryProvider);
  }

  public static UserInfoRepository newInstance(UserDao userDao, UserRepository2 userApi,
      UserRelationRepository relationRepository) {
    return new UserInfoRepository(userDao, userApi, relationRepository);
  }
}

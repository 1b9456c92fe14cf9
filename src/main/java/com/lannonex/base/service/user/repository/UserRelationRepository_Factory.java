/*
 * Creates UserRelationRepository objects for Dagger from a CommonService provider and a
 * UserRelationDao provider. create() only stores the providers. get() takes a value from both on
 * each call and passes them to newInstance, which calls the constructor. The singleton scope in
 * the metadata has to be enforced outside this factory, because get() itself builds a new
 * repository every time.
 */
package com.lannonex.base.service.user.repository;

import account.db.UserRelationDao;
import com.lannonex.base.service.common.CommonService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserRelationRepository_Factory implements Factory<UserRelationRepository> {
  public final Provider<CommonService> commonApisProvider;

  public final Provider<UserRelationDao> relationDaoProvider;

  public UserRelationRepository_Factory(Provider<CommonService> commonApisProvider,
      Provider<UserRelationDao> relationDaoProvider) {
    this.commonApisProvider = commonApisProvider;
    this.relationDaoProvider = relationDaoProvider;
  }

  @Override
  public UserRelationRepository get() {
    return newInstance(commonApisProvider.get(), relationDaoProvider.get());
  }

  public static UserRelationRepository_Factory create(Provider<CommonService> commonApisProvider,
      Provider<UserRelationDao> relationDaoProvider) {
    return new UserRelationRepository_Factory(commonApisProvider, relationDaoProvider);
  }

  /**
   * Static entry point that builds the repository from ready values, with no Provider wrapping.
   */
  public static UserRelationRepository newInstance(CommonService commonApis,
      UserRelationDao relationDao) {
    return new UserRelationRepository(commonApis, relationDao);
  }
}

/*
 * Creates SystemUserInfoRepository objects for Dagger from a CommonService provider and a UserDao
 * provider. Each get() call takes one value from each provider and passes both to newInstance,
 * which calls the constructor directly. Every get() therefore makes a new repository. The
 * singleton scope in the metadata is applied by the generated component that wraps this factory,
 * not by this class.
 */
package com.lannonex.base.service.user.repository;

import account.db.UserDao;
import com.lannonex.base.service.common.CommonService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SystemUserInfoRepository_Factory implements Factory<SystemUserInfoRepository> {
  public final Provider<CommonService> commonApisProvider;

  public final Provider<UserDao> userDaoProvider;

  public SystemUserInfoRepository_Factory(Provider<CommonService> commonApisProvider,
      Provider<UserDao> userDaoProvider) {
    this.commonApisProvider = commonApisProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public SystemUserInfoRepository get() {
    // Both providers are asked again on every call, so a fresh repository is built each time.
    return newInstance(commonApisProvider.get(), userDaoProvider.get());
  }

  public static SystemUserInfoRepository_Factory create(
      Provider<CommonService> commonApisProvider, Provider<UserDao> userDaoProvider) {
    return new SystemUserInfoRepository_Factory(commonApisProvider, userDaoProvider);
  }

  public static SystemUserInfoRepository newInstance(CommonService commonApis, UserDao userDao) {
    return new SystemUserInfoRepository(commonApis, userDao);
  }
}

/*
 * Builds AccountRepository instances for Dagger. get() pulls one UserAccountApi and one
 * LocalLoginAccountDao from the two providers stored at construction, then hands them to
 * newInstance, which calls the constructor. The scope metadata is empty, so this factory makes a
 * new repository on every get() call.
 */
package com.lannonex.user.data;

import account.db.LocalLoginAccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  public final Provider<UserAccountApi> accountApis;

  public final Provider<LocalLoginAccountDao> loginAccountDao;

  public AccountRepositoryFactory(Provider<UserAccountApi> accountApis,
      Provider<LocalLoginAccountDao> loginAccountDao) {
    this.accountApis = accountApis;
    this.loginAccountDao = loginAccountDao;
  }

  @Override
  public AccountRepository get() {
    // Both providers are queried on each call, so whether the API or DAO instance is shared is
    // decided by how those providers are bound, not here.
    return newInstance(accountApis.get(), loginAccountDao.get());
  }

  public static AccountRepositoryFactory create(Provider<UserAccountApi> accountApis,
      Provider<LocalLoginAccountDao> loginAccountDao) {
    return new AccountRepositoryFactory(accountApis, loginAccountDao);
  }

  public static AccountRepository newInstance(UserAccountApi accountApis,
      LocalLoginAccountDao loginAccountDao) {
    return new AccountRepository(accountApis, loginAccountDao);
  }
}

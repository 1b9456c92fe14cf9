/*
 * Builds PrivacySecurityViewModel instances from a UserRepository2 fetched through a Provider held
 * in the userApiProvider field.
 */
package com.lannonex.other.ui.security;

import app.facade.UserRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacySecurityViewModelFactory implements Factory<PrivacySecurityViewModel> {
  public final Provider<UserRepository2> userApiProvider;

  public PrivacySecurityViewModelFactory(Provider<UserRepository2> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public PrivacySecurityViewModel get() {
    // A new view model is built on every call, each taking whatever repository instance the
    // provider returns at that moment.
    return newInstance(userApiProvider.get());
  }

  public static PrivacySecurityViewModelFactory create(
      Provider<UserRepository2> userApiProvider) {
    return new PrivacySecurityViewModelFactory(userApiProvider);
  }

  /**
   * Static path that bypasses the provider and builds the view model straight from a repository
   * the caller passes in.
   */
  public static PrivacySecurityViewModel newInstance(UserRepository2 userApi) {
    return new PrivacySecurityViewModel(userApi);
  }
}

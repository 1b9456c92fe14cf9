/*
 * Builds LocationRequestViewModel instances; each get() pulls a UserRepository2 from the stored
 * provider and passes it to the constructor.
 */
package com.lannonex.live.ui.location;

import app.facade.UserRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRequestViewModel_Factory implements Factory<LocationRequestViewModel> {
  public final Provider<UserRepository2> userApiProvider;

  public LocationRequestViewModel_Factory(Provider<UserRepository2> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public LocationRequestViewModel get() {
    // Nothing is cached here, so every call builds a new view model; whether the repository is
    // shared depends on the provider.
    return newInstance(userApiProvider.get());
  }

  public static LocationRequestViewModel_Factory create(Provider<UserRepository2> userApiProvider) {
    return new LocationRequestViewModel_Factory(userApiProvider);
  }

  /**
   * Static path that builds the view model from a repository passed in directly, without going
   * through a provider.
   */
  public static LocationRequestViewModel newInstance(UserRepository2 userApi) {
    return new LocationRequestViewModel(userApi);
  }
}

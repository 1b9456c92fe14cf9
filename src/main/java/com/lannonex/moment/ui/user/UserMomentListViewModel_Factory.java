/*
 * Creates UserMomentListViewModel for Dagger from a held MomentRepository provider. get pulls the
 * repository and hands it to newInstance.
 */
package com.lannonex.moment.ui.user;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserMomentListViewModel_Factory implements Factory<UserMomentListViewModel> {
  public final Provider<MomentRepository> momentRepositoryProvider;

  public UserMomentListViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  @Override
  public UserMomentListViewModel get() {
    // Each call asks the provider again and returns a new view model; whether the repository
    // instance is shared depends on how MomentRepository is bound.
    return newInstance(momentRepositoryProvider.get());
  }

  public static UserMomentListViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider) {
    return new UserMomentListViewModel_Factory(momentRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, with no provider involved.
   */
  public static UserMomentListViewModel newInstance(MomentRepository momentRepository) {
    return new UserMomentListViewModel(momentRepository);
  }
}

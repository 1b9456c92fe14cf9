/*
 * Creates MomentOperationViewModel for Dagger by pulling a MomentRepository from the held provider
 * and passing it to newInstance.
 */
package com.lannonex.moment.widget.dialog.operation;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MomentOperationViewModel_Factory implements Factory<MomentOperationViewModel> {
  public final Provider<MomentRepository> momentRepositoryProvider;

  public MomentOperationViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  @Override
  public MomentOperationViewModel get() {
    // Each call asks the provider again and builds a new view model; sharing of the repository
    // follows its own binding.
    return newInstance(momentRepositoryProvider.get());
  }

  public static MomentOperationViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider) {
    return new MomentOperationViewModel_Factory(momentRepositoryProvider);
  }

  /**
   * Builds the view model directly from an existing repository, without going through a provider.
   */
  public static MomentOperationViewModel newInstance(MomentRepository momentRepository) {
    return new MomentOperationViewModel(momentRepository);
  }
}

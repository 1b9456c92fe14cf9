/*
 * Creates MomentIndexViewModel from a MomentRepository provider. Each get() call fetches a
 * repository from the provider and passes it to newInstance, so every call returns a new view
 * model. Repository sharing depends on how the provider is bound. create() merely wraps the
 * provider, while newInstance builds the view model from a given repository.
 */
package com.lannonex.moment.ui.index;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MomentIndexViewModel_Factory implements Factory<MomentIndexViewModel> {
  public final Provider<MomentRepository> momentRepositoryProvider;

  public MomentIndexViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  @Override
  public MomentIndexViewModel get() {
    return newInstance(momentRepositoryProvider.get());
  }

  public static MomentIndexViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider) {
    return new MomentIndexViewModel_Factory(momentRepositoryProvider);
  }

  public static MomentIndexViewModel newInstance(MomentRepository momentRepository) {
    return new MomentIndexViewModel(momentRepository);
  }
}

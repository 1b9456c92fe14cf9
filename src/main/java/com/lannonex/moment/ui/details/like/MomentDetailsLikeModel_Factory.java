/*
 * Builds MomentDetailsLikeModel from a MomentRepository provider. get() asks the provider for a
 * repository on every call and hands it to newInstance, so each call yields a new model. Whether
 * the repository itself is shared depends on the provider's binding. create() only wraps the
 * provider, and newInstance builds the model from a repository directly.
 */
package com.lannonex.moment.ui.details.like;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MomentDetailsLikeModel_Factory implements Factory<MomentDetailsLikeModel> {
  public final Provider<MomentRepository> momentRepositoryProvider;

  public MomentDetailsLikeModel_Factory(Provider<MomentRepository> momentRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  @Override
  public MomentDetailsLikeModel get() {
    return newInstance(momentRepositoryProvider.get());
  }

  public static MomentDetailsLikeModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider) {
    return new MomentDetailsLikeModel_Factory(momentRepositoryProvider);
  }

  public static MomentDetailsLikeModel newInstance(MomentRepository momentRepository) {
    return new MomentDetailsLikeModel(momentRepository);
  }
}

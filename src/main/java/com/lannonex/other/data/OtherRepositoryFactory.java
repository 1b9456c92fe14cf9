/*
 * Builds OtherRepository objects for Dagger from a provider of OtherApis and a provider of
 * UserRelationRepository. Dagger calls create once with both providers, then calls get each time a
 * repository is needed. get pulls one value from each provider and hands them to newInstance,
 * which runs the constructor.
 */
package com.lannonex.other.data;

import com.lannonex.base.service.user.repository.UserRelationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherRepositoryFactory implements Factory<OtherRepository> {
  public final Provider<OtherApis> otherApisProvider;

  public final Provider<UserRelationRepository> userRelationRepositoryProvider;

  public OtherRepositoryFactory(Provider<OtherApis> otherApisProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    this.otherApisProvider = otherApisProvider;
    this.userRelationRepositoryProvider = userRelationRepositoryProvider;
  }

  @Override
  public OtherRepository get() {
    // Both providers are asked again on every call, and this factory keeps no repository of its
    // own, so whether callers share one instance depends only on how the providers are scoped.
    return newInstance(otherApisProvider.get(), userRelationRepositoryProvider.get());
  }

  public static OtherRepositoryFactory create(Provider<OtherApis> otherApisProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    return new OtherRepositoryFactory(otherApisProvider, userRelationRepositoryProvider);
  }

  /**
   * Static so that other Dagger factories can build the repository straight from values they
   * already hold, without creating this factory.
   */
  public static OtherRepository newInstance(OtherApis otherApis,
      UserRelationRepository userRelationRepository) {
    return new OtherRepository(otherApis, userRelationRepository);
  }
}

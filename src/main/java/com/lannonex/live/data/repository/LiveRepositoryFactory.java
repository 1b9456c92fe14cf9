/*
 * Builds LiveRepository objects for Dagger: get() pulls a LiveApi from the held provider and hands
 * it to newInstance, which calls the repository constructor.
 */
package com.lannonex.live.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveRepositoryFactory implements Factory<LiveRepository> {
  public final Provider<LiveApi> liveApiProvider;

  public LiveRepositoryFactory(Provider<LiveApi> liveApiProvider) {
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public LiveRepository get() {
    // The provider is asked again on every call, so each get() returns a new LiveRepository;
    // nothing is cached in this factory.
    return newInstance(liveApiProvider.get());
  }

  public static LiveRepositoryFactory create(Provider<LiveApi> liveApiProvider) {
    return new LiveRepositoryFactory(liveApiProvider);
  }

  public static LiveRepository newInstance(LiveApi liveApi) {
    return new LiveRepository(liveApi);
  }
}

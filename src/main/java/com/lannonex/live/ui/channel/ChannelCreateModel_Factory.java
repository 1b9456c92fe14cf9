/*
 * Creates ChannelCreateModel instances for Dagger, fetching a LiveRepository from the stored
 * provider whenever get is called.
 */
package com.lannonex.live.ui.channel;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelCreateModel_Factory implements Factory<ChannelCreateModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public ChannelCreateModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public ChannelCreateModel get() {
    // The provider is read on each call, so the repository instance each model receives depends on
    // that binding's scope.
    return newInstance(liveRepositoryProvider.get());
  }

  public static ChannelCreateModel_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new ChannelCreateModel_Factory(liveRepositoryProvider);
  }

  /**
   * Static constructor path for code that already has a LiveRepository and needs no provider.
   */
  public static ChannelCreateModel newInstance(LiveRepository liveRepository) {
    return new ChannelCreateModel(liveRepository);
  }
}

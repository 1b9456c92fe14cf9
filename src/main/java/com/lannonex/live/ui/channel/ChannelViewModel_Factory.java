/*
 * Supplies ChannelViewModel instances to Dagger, drawing a LiveRepository from the held provider
 * on each get call.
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
public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public ChannelViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public ChannelViewModel get() {
    // A fresh lookup per call, so the repository each view model receives follows the scope of its
    // binding.
    return newInstance(liveRepositoryProvider.get());
  }

  public static ChannelViewModel_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new ChannelViewModel_Factory(liveRepositoryProvider);
  }

  /**
   * Static path for callers holding a repository already, bypassing the provider.
   */
  public static ChannelViewModel newInstance(LiveRepository liveRepository) {
    return new ChannelViewModel(liveRepository);
  }
}

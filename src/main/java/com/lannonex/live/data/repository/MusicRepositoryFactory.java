/*
 * Supplies MusicRepository instances to Dagger by fetching a LocalMusicDao from its provider and
 * passing it to the constructor through newInstance.
 */
package com.lannonex.live.data.repository;

import app.localmusic.LocalMusicDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicRepositoryFactory implements Factory<MusicRepository> {
  public final Provider<LocalMusicDao> localMusicDaoProvider;

  public MusicRepositoryFactory(Provider<LocalMusicDao> localMusicDaoProvider) {
    this.localMusicDaoProvider = localMusicDaoProvider;
  }

  @Override
  public MusicRepository get() {
    // No caching happens here: each get() asks the provider again and constructs a new repository
    // around whichever DAO it returns.
    return newInstance(localMusicDaoProvider.get());
  }

  public static MusicRepositoryFactory create(Provider<LocalMusicDao> localMusicDaoProvider) {
    return new MusicRepositoryFactory(localMusicDaoProvider);
  }

  /**
   * Static, so code that already holds a DAO can build a repository without going through a
   * factory.
   */
  public static MusicRepository newInstance(LocalMusicDao localMusicDao) {
    return new MusicRepository(localMusicDao);
  }
}

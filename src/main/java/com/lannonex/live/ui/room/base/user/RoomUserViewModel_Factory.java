/*
 * Creates RoomUserViewModel from three repositories, each reached through a Provider that the
 * factory holds. get() resolves the providers on every call, in constructor order. Whether a
 * repository is shared or fresh depends on its own binding, not on this class. newInstance builds
 * the ViewModel straight from ready instances.
 */
package com.lannonex.live.ui.room.base.user;

import com.lannonex.live.data.repository.LiveRepository;
import com.lannonex.live.data.repository.room.RoomRepository;

import app.facade.UserRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomUserViewModel_Factory implements Factory<RoomUserViewModel> {
  /**
   * Delivers the UserRepository2 that becomes the constructor's first argument.
   */
  public final Provider<UserRepository2> userImplProvider;

  public final Provider<LiveRepository> liveRepositoryProvider;

  public final Provider<RoomRepository> roomRepositoryProvider;

  public RoomUserViewModel_Factory(Provider<UserRepository2> userImplProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.userImplProvider = userImplProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomUserViewModel get() {
    // The three providers are resolved anew on each call, so unscoped bindings give each ViewModel
    // its own repositories.
    return newInstance(userImplProvider.get(), liveRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  /**
   * This factory holds providers, unlike the stateless factories, so each create() returns a new
   * instance rather than a shared singleton.
   */
  public static RoomUserViewModel_Factory create(Provider<UserRepository2> userImplProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomUserViewModel_Factory(userImplProvider, liveRepositoryProvider, roomRepositoryProvider);
  }

  public static RoomUserViewModel newInstance(UserRepository2 userImpl, LiveRepository liveRepository,
      RoomRepository roomRepository) {
    // The argument order must match RoomUserViewModel's constructor: user repository, live
    // repository, then room repository.
    return new RoomUserViewModel(userImpl, liveRepository, roomRepository);
  }
}

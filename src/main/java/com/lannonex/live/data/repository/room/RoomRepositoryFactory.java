/*
 * Creates RoomRepository objects from two dependencies: get() fetches a RoomApi and then a
 * UserRelationRepository from their providers and passes both to the constructor through
 * newInstance.
 */
package com.lannonex.live.data.repository.room;

import com.lannonex.base.service.user.repository.UserRelationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears here only as metadata; get() still builds a new repository on every
 * call, so any single shared instance has to come from the code that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomRepositoryFactory implements Factory<RoomRepository> {
  public final Provider<RoomApi> roomApiProvider;

  public final Provider<UserRelationRepository> userRelationRepositoryProvider;

  public RoomRepositoryFactory(Provider<RoomApi> roomApiProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    this.roomApiProvider = roomApiProvider;
    this.userRelationRepositoryProvider = userRelationRepositoryProvider;
  }

  @Override
  public RoomRepository get() {
    return newInstance(roomApiProvider.get(), userRelationRepositoryProvider.get());
  }

  public static RoomRepositoryFactory create(Provider<RoomApi> roomApiProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    return new RoomRepositoryFactory(roomApiProvider, userRelationRepositoryProvider);
  }

  public static RoomRepository newInstance(RoomApi roomApi,
      UserRelationRepository userRelationRepository) {
    // Argument order follows the constructor: the API comes first, the relation repository second.
    return new RoomRepository(roomApi, userRelationRepository);
  }
}

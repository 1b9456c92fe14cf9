/*
 * Builds InviteMicDialogViewModel for Dagger from a RoomRepository provider.
 */
package com.lannonex.live.ui.room.base.invite;

import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteMicDialogViewModel_Factory implements Factory<InviteMicDialogViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public InviteMicDialogViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  /**
   * Pulls the repository from the provider on each call and returns a new ViewModel; nothing is
   * cached here.
   */
  @Override
  public InviteMicDialogViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static InviteMicDialogViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new InviteMicDialogViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * Builds the ViewModel straight from an already resolved repository, without going through a
   * provider.
   */
  public static InviteMicDialogViewModel newInstance(RoomRepository roomRepository) {
    return new InviteMicDialogViewModel(roomRepository);
  }
}

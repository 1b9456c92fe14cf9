/*
 * Produces PlayerCommentDetailsViewModel instances. get pulls an AudioRepository from the held
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory without extra logic.
 */
package com.lannonex.audio.ui.player.comment;

import com.lannonex.audio.data.repository.AudioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerCommentDetailsViewModelFactory implements Factory<PlayerCommentDetailsViewModel> {
  public final Provider<AudioRepository> repositoryProvider;

  public PlayerCommentDetailsViewModelFactory(Provider<AudioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerCommentDetailsViewModel get() {
    // The provider is queried on each get, so instance sharing of the repository follows whatever
    // scope AudioRepository is provided in.
    return newInstance(repositoryProvider.get());
  }

  public static PlayerCommentDetailsViewModelFactory create(
      Provider<AudioRepository> repositoryProvider) {
    return new PlayerCommentDetailsViewModelFactory(repositoryProvider);
  }

  public static PlayerCommentDetailsViewModel newInstance(AudioRepository repository) {
    return new PlayerCommentDetailsViewModel(repository);
  }
}

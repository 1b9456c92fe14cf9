/*
 * Creates PlayerCommentViewModel objects. get takes an AudioRepository from the stored provider on
 * every call and passes it to newInstance, the direct constructor call. create is a static
 * shorthand for building the factory.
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
public final class PlayerCommentViewModelFactory implements Factory<PlayerCommentViewModel> {
  public final Provider<AudioRepository> repositoryProvider;

  public PlayerCommentViewModelFactory(Provider<AudioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerCommentViewModel get() {
    // A new provider lookup happens per get, so repository sharing between view models depends on
    // how AudioRepository is provided.
    return newInstance(repositoryProvider.get());
  }

  public static PlayerCommentViewModelFactory create(
      Provider<AudioRepository> repositoryProvider) {
    return new PlayerCommentViewModelFactory(repositoryProvider);
  }

  public static PlayerCommentViewModel newInstance(AudioRepository repository) {
    return new PlayerCommentViewModel(repository);
  }
}

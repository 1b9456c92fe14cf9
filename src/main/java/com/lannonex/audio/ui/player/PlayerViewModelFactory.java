/*
 * Builds PlayerViewModel instances on request. get takes an AudioRepository from the stored
 * provider and passes it to newInstance, which calls the view model's constructor. create is a
 * static shorthand for the constructor.
 */
package com.lannonex.audio.ui.player;

import com.lannonex.audio.data.repository.AudioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
  public final Provider<AudioRepository> repositoryProvider;

  public PlayerViewModelFactory(Provider<AudioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    // The provider is asked again on every get, so whether two view models share a repository
    // depends on how AudioRepository is provided.
    return newInstance(repositoryProvider.get());
  }

  public static PlayerViewModelFactory create(Provider<AudioRepository> repositoryProvider) {
    return new PlayerViewModelFactory(repositoryProvider);
  }

  public static PlayerViewModel newInstance(AudioRepository repository) {
    return new PlayerViewModel(repository);
  }
}

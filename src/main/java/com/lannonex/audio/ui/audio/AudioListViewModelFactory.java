/*
 * Builds AudioListViewModel from one AudioRepository. get asks the stored provider for a
 * repository on each call and passes it to the static newInstance, which code that already holds a
 * repository can also call directly.
 */
package com.lannonex.audio.ui.audio;

import com.lannonex.audio.data.repository.AudioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioListViewModelFactory implements Factory<AudioListViewModel> {
  public final Provider<AudioRepository> audioRepositoryProvider;

  public AudioListViewModelFactory(Provider<AudioRepository> audioRepositoryProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  @Override
  public AudioListViewModel get() {
    // Nothing is cached here: two get calls return two view models, and they share a repository
    // only if the provider returns the same one.
    return newInstance(audioRepositoryProvider.get());
  }

  public static AudioListViewModelFactory create(
      Provider<AudioRepository> audioRepositoryProvider) {
    return new AudioListViewModelFactory(audioRepositoryProvider);
  }

  public static AudioListViewModel newInstance(AudioRepository audioRepository) {
    return new AudioListViewModel(audioRepository);
  }
}

/*
 * Fills AudioService's repository field: injectMembers asks the stored provider for an
 * AudioRepository and passes it to the static injectRepository. That method assigns the field
 * directly, so the field must stay visible within this package.
 */
package com.lannonex.audio.support.audio.service;

import com.lannonex.audio.data.repository.AudioRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AudioService_MembersInjector implements MembersInjector<AudioService> {
  public final Provider<AudioRepository> repositoryProvider;

  public AudioService_MembersInjector(Provider<AudioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AudioService> create(
      Provider<AudioRepository> repositoryProvider) {
    return new AudioService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AudioService instance) {
    // Each injectMembers call makes a new provider call, so injecting the same service twice
    // overwrites the field with the provider's next result.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.lannonex.audio.support.audio.service.AudioService.repository")
  public static void injectRepository(AudioService instance, AudioRepository repository) {
    instance.repository = repository;
  }
}

/*
 * Builds AudioRepository instances: get asks each of the two stored providers for one value, an
 * AudioService2 and a UserRepository2, on every call and passes both to newInstance, which calls
 * the constructor directly.
 */
package com.lannonex.audio.data.repository;

import app.facade.UserRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioRepositoryFactory implements Factory<AudioRepository> {
  /**
   * Queried once per get call and never cached here, so repeated get calls build separate
   * repositories.
   */
  public final Provider<AudioService2> audioApiProvider;

  public final Provider<UserRepository2> userApiProvider;

  public AudioRepositoryFactory(Provider<AudioService2> audioApiProvider,
      Provider<UserRepository2> userApiProvider) {
    this.audioApiProvider = audioApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public AudioRepository get() {
    return newInstance(audioApiProvider.get(), userApiProvider.get());
  }

  public static AudioRepositoryFactory create(Provider<AudioService2> audioApiProvider,
      Provider<UserRepository2> userApiProvider) {
    return new AudioRepositoryFactory(audioApiProvider, userApiProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a repository without any
   * provider.
   */
  public static AudioRepository newInstance(AudioService2 audioApi, UserRepository2 userApi) {
    return new AudioRepository(audioApi, userApi);
  }
}

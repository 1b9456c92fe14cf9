/*
 * Creates AlbumViewModel from a single UserRepository provider: get() resolves the repository and
 * passes it to newInstance, which calls the constructor. Being unscoped, it yields a new view
 * model per call and backs the ViewModel map entry bound in AlbumViewModelModule.
 */
package com.lannonex.user.ui.album;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlbumViewModelFactory implements Factory<AlbumViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public AlbumViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AlbumViewModel get() {
    // The repository is taken from the provider once per view model construction.
    return newInstance(userRepositoryProvider.get());
  }

  public static AlbumViewModelFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new AlbumViewModelFactory(userRepositoryProvider);
  }

  public static AlbumViewModel newInstance(UserRepository userRepository) {
    return new AlbumViewModel(userRepository);
  }
}

/*
 * Builds ImproveInfoViewModel objects for Dagger. Each get pulls a UserRepository from the
 * provider and constructs a new view model around it, so repeated calls never share a view model.
 */
package com.lannonex.user.ui.info.improveinfo;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImproveInfoViewModel_Factory implements Factory<ImproveInfoViewModel> {
  // A provider rather than a repository, so the repository is obtained on each get instead of when
  // the factory is constructed.
  public final Provider<UserRepository> userRepositoryProvider;

  public ImproveInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ImproveInfoViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ImproveInfoViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ImproveInfoViewModel_Factory(userRepositoryProvider);
  }

  // Lets callers that already hold a repository build the view model directly; get also delegates
  // here.
  public static ImproveInfoViewModel newInstance(UserRepository userRepository) {
    return new ImproveInfoViewModel(userRepository);
  }
}

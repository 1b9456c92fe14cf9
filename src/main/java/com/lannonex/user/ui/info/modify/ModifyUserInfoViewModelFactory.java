/*
 * Creates ModifyUserInfoViewModel instances. Each get() pulls a UserRepository from the provider
 * and passes it to provideInstance, which calls the view model's constructor.
 */
package com.lannonex.user.ui.info.modify;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModifyUserInfoViewModelFactory implements Factory<ModifyUserInfoViewModel> {
  /**
   * Queried again on every get(), so whether repositories are shared between view models depends
   * on how the repository binding is scoped.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public ModifyUserInfoViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ModifyUserInfoViewModel get() {
    return provideInstance(userRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it; no repository is fetched until get() runs.
   */
  public static ModifyUserInfoViewModelFactory newInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new ModifyUserInfoViewModelFactory(userRepositoryProvider);
  }

  public static ModifyUserInfoViewModel provideInstance(
      UserRepository userRepository) {
    return new ModifyUserInfoViewModel(userRepository);
  }
}

/*
 * Dagger factory that builds LanguageViewModel instances. get asks the CommonRepository provider
 * for a repository on every call and passes it to newInstance, so each call returns a new view
 * model. create and newInstance are static entry points for the wiring code.
 */
package com.lannonex.other.ui.setting.language;

import com.lannonex.base.service.common.CommonRepository;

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
public final class LanguageViewModelFactory implements Factory<LanguageViewModel> {
  public final Provider<CommonRepository> commonRepositoryProvider;

  public LanguageViewModelFactory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The repository is fetched at call time rather than in the constructor, so any scoping or
    // reuse of CommonRepository is left to its provider.
    return newInstance(commonRepositoryProvider.get());
  }

  public static LanguageViewModelFactory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new LanguageViewModelFactory(commonRepositoryProvider);
  }

  public static LanguageViewModel newInstance(CommonRepository commonRepository) {
    return new LanguageViewModel(commonRepository);
  }
}

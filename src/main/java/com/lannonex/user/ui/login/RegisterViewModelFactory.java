/*
 * Dagger factory for RegisterViewModel. get() fetches an AccountRepository from the stored
 * provider and passes it through newInstance to the constructor, so every call returns a new,
 * unscoped view model.
 */
package com.lannonex.user.ui.login;

import com.lannonex.user.data.AccountRepository;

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
public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
	public final Provider<AccountRepository> accountRepositoryProvider;

	public RegisterViewModelFactory(Provider<AccountRepository> accountRepositoryProvider) {
		this.accountRepositoryProvider = accountRepositoryProvider;
	}

	@Override
	public RegisterViewModel get() {
		// The repository is fetched on each call, so whether view models share an
		// AccountRepository depends on how its provider is scoped.
		return newInstance(accountRepositoryProvider.get());
	}

	public static RegisterViewModelFactory create(
			Provider<AccountRepository> accountRepositoryProvider) {
		return new RegisterViewModelFactory(accountRepositoryProvider);
	}

	public static RegisterViewModel newInstance(AccountRepository accountRepository) {
		return new RegisterViewModel(accountRepository);
	}
}

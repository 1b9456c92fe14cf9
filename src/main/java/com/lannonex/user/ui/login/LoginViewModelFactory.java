/*
 * Dagger factory for LoginViewModel. It stores two providers, and get() pulls one
 * AccountRepository and one UserRepository per call and passes them to newInstance, so each call
 * constructs a new, unscoped view model.
 */
package com.lannonex.user.ui.login;

import com.lannonex.user.data.AccountRepository;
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
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
	public final Provider<AccountRepository> accountRepositoryProvider;

	public final Provider<UserRepository> userRepositoryProvider;

	public LoginViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
								 Provider<UserRepository> userRepositoryProvider) {
		this.accountRepositoryProvider = accountRepositoryProvider;
		this.userRepositoryProvider = userRepositoryProvider;
	}

	@Override
	public LoginViewModel get() {
		// The account provider is queried before the user provider, matching the constructor's
		// parameter order. Each get() queries both providers again, so whether view models share
		// repositories depends on how those providers are scoped.
		return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get());
	}

	public static LoginViewModelFactory create(
			Provider<AccountRepository> accountRepositoryProvider,
			Provider<UserRepository> userRepositoryProvider) {
		return new LoginViewModelFactory(accountRepositoryProvider, userRepositoryProvider);
	}

	public static LoginViewModel newInstance(AccountRepository accountRepository,
											 UserRepository userRepository) {
		// newInstance is static, so callers that already hold both repositories can build the view
		// model without a factory.
		return new LoginViewModel(accountRepository, userRepository);
	}
}

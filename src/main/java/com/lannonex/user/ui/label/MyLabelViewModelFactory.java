/*
 * Dagger factory for MyLabelViewModel. get() pulls a UserRepository from the stored provider and
 * passes it to the constructor through newInstance, so each call builds a new, unscoped view
 * model.
 */
package com.lannonex.user.ui.label;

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
public final class MyLabelViewModelFactory implements Factory<MyLabelViewModel> {
	public final Provider<UserRepository> userRepositoryProvider;

	public MyLabelViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
		this.userRepositoryProvider = userRepositoryProvider;
	}

	@Override
	public MyLabelViewModel get() {
		// The repository is fetched on every call, so whether view models share one depends on how
		// the UserRepository provider is scoped.
		return newInstance(userRepositoryProvider.get());
	}

	public static MyLabelViewModelFactory create(
			Provider<UserRepository> userRepositoryProvider) {
		return new MyLabelViewModelFactory(userRepositoryProvider);
	}

	public static MyLabelViewModel newInstance(UserRepository userRepository) {
		return new MyLabelViewModel(userRepository);
	}
}

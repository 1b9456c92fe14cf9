/*
 * Dagger factory for CustomLabelViewModel. get() takes a CommonRepository from the stored provider
 * and hands it to newInstance, which calls the constructor, so every call yields a fresh, unscoped
 * view model.
 */
package com.lannonex.user.ui.label.custom;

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
public final class CustomLabelViewModelFactory implements Factory<CustomLabelViewModel> {
	public final Provider<CommonRepository> commonRepositoryProvider;

	public CustomLabelViewModelFactory(Provider<CommonRepository> commonRepositoryProvider) {
		this.commonRepositoryProvider = commonRepositoryProvider;
	}

	@Override
	public CustomLabelViewModel get() {
		// The provider is queried on each call, so whether repositories are shared depends on how
		// the CommonRepository provider is scoped.
		return newInstance(commonRepositoryProvider.get());
	}

	public static CustomLabelViewModelFactory create(
			Provider<CommonRepository> commonRepositoryProvider) {
		return new CustomLabelViewModelFactory(commonRepositoryProvider);
	}

	public static CustomLabelViewModel newInstance(CommonRepository commonRepository) {
		return new CustomLabelViewModel(commonRepository);
	}
}

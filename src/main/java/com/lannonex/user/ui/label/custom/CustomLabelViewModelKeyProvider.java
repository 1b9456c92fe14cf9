/*
 * Provides the CustomLabelViewModel key for Hilt's view model key set. It forwards to the key-set
 * module's provideKey and refuses a null value.
 */
package com.lannonex.user.ui.label.custom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class CustomLabelViewModelKeyProvider implements Factory<String> {
	@Override
	public String get() {
		return provideKeyValue();
	}

	public static CustomLabelViewModelKeyProvider create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provideKeyValue() {
		// A null from provideKey makes checkNotNullFromProvides throw a NullPointerException.
		return Preconditions.checkNotNullFromProvides(CustomLabelViewModelModule.CustomLabelViewModelKeySetModule.provideKey());
	}

	// Holds the one shared instance, created on the first create() call; the provider has no
	// state, so sharing it is enough.
	public static final class InstanceHolder {
		public static final CustomLabelViewModelKeyProvider INSTANCE = new CustomLabelViewModelKeyProvider();

		private InstanceHolder() {
		}
	}
}

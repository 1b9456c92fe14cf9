/*
 * Supplies the RegisterViewModel key for Hilt's view model key set by calling the key-set module's
 * provideKey and rejecting a null result.
 */
package com.lannonex.user.ui.login;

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
public final class RegisterViewModelKeyProvider implements Factory<String> {
	@Override
	public String get() {
		return provideKeyValue();
	}

	public static RegisterViewModelKeyProvider create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provideKeyValue() {
		// When provideKey returns null, checkNotNullFromProvides throws a NullPointerException.
		return Preconditions.checkNotNullFromProvides(RegisterViewModelModule.RegisterViewModelKeySetModule.provideKey());
	}

	// Holds the single shared instance, created the first time create() is called; the provider
	// keeps no state, so one instance serves every caller.
	public static final class InstanceHolder {
		public static final RegisterViewModelKeyProvider INSTANCE = new RegisterViewModelKeyProvider();

		private InstanceHolder() {
		}
	}
}

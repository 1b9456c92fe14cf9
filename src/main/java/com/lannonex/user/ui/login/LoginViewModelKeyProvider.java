/*
 * Returns the LoginViewModel key for Hilt's view model key set, delegating to the key-set module's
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
public final class LoginViewModelKeyProvider implements Factory<String> {
	@Override
	public String get() {
		return provideKeyValue();
	}

	public static LoginViewModelKeyProvider create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provideKeyValue() {
		// checkNotNullFromProvides throws a NullPointerException when provideKey yields null.
		return Preconditions.checkNotNullFromProvides(LoginViewModelModule.LoginViewModelKeySetModule.provideKey());
	}

	// Holds the one shared instance, built on first use of create(); with no state in the
	// provider, a single instance is enough.
	public static final class InstanceHolder {
		public static final LoginViewModelKeyProvider INSTANCE = new LoginViewModelKeyProvider();

		private InstanceHolder() {
		}
	}
}

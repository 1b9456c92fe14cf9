/*
 * Registers LoginViewModel with Hilt in two places. The binds module puts the injected instance
 * into the ViewModelComponent's view model map, keyed by class name, and the key-set module adds
 * that same name to a set in the singleton component. Hilt's view model factory checks the set
 * before taking the model from the map.
 */
package com.lannonex.user.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
		topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
	private LoginViewModelModule() {
	}

	@Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class LoginViewModelBindsModule {
		private LoginViewModelBindsModule() {
		}

		@Binds
		@IntoMap
		@StringKey("com.lannonex.user.ui.login.LoginViewModel")
		@HiltViewModelMap
		public abstract ViewModel bindViewModel(LoginViewModel viewModel);
	}

	// Registers the view model's class name so Hilt can look it up by key.
	@Module
	@InstallIn(SingletonComponent.class)
	public static final class LoginViewModelKeySetModule {
		private LoginViewModelKeySetModule() {
		}

		@Provides
		@IntoSet
		@HiltViewModelMap.KeySet
		public static String provideKey() {
			return "com.lannonex.user.ui.login.LoginViewModel";
		}
	}
}

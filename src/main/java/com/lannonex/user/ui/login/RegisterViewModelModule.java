/*
 * Registers RegisterViewModel with Hilt twice. The binds module contributes the injected instance
 * to the ViewModelComponent's view model map under its class name, and the key-set module adds
 * that name to a set held in the singleton component. Hilt's view model factory looks in the set
 * to decide whether it should build the model from the map.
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
		topLevelClass = RegisterViewModel.class
)
public final class RegisterViewModelModule {
	private RegisterViewModelModule() {
	}

	@Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class RegisterViewModelBindsModule {
		private RegisterViewModelBindsModule() {
		}

		@Binds
		@IntoMap
		@StringKey("com.lannonex.user.ui.login.RegisterViewModel")
		@HiltViewModelMap
		public abstract ViewModel bindViewModel(RegisterViewModel viewModel);
	}

	// Registers the view model's class name so Hilt can look it up by key.
	@Module
	@InstallIn(SingletonComponent.class)
	public static final class RegisterViewModelKeySetModule {
		private RegisterViewModelKeySetModule() {
		}

		@Provides
		@IntoSet
		@HiltViewModelMap.KeySet
		public static String provideKey() {
			return "com.lannonex.user.ui.login.RegisterViewModel";
		}
	}
}

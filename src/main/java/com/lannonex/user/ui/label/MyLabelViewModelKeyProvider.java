/*
 * Supplies the MyLabelViewModel key string for Hilt's view model key set. It delegates to the
 * key-set module's provideKey and rejects a null result.
 */
package com.lannonex.user.ui.label;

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
public final class MyLabelViewModelKeyProvider implements Factory<String> {
	@Override
	public String get() {
		return provideKeyValue();
	}

	public static MyLabelViewModelKeyProvider create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provideKeyValue() {
		// checkNotNullFromProvides throws a NullPointerException if provideKey returns null.
		return Preconditions.checkNotNullFromProvides(MyLabelViewModelModule.MyLabelViewModelKeySetModule.provideKey());
	}

	// Holds the single shared instance, built on the first create() call; the provider keeps no
	// state, so one instance serves every caller.
	public static final class InstanceHolder {
		public static final MyLabelViewModelKeyProvider INSTANCE = new MyLabelViewModelKeyProvider();

		private InstanceHolder() {
		}
	}
}

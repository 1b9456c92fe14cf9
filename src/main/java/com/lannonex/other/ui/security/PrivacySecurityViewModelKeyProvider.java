/*
 * Supplies the string that lists PrivacySecurityViewModel in the Hilt view model key set, reading
 * it from the key method in PrivacySecurityViewModelModule.
 */
package com.lannonex.other.ui.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class PrivacySecurityViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey(
        );
  }

  public static PrivacySecurityViewModelKeyProvider create() {
    // The nested holder class creates the one shared instance only when create() first touches it;
    // later calls get that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module method returns null, so the result is never
    // null.
    return Preconditions.checkNotNullFromProvides(PrivacySecurityViewModelModule.PrivacySecurityViewModelKeySetModule.providePrivacySecurityViewModelKey());
  }

  public static final class InstanceHolder {
    public static final PrivacySecurityViewModelKeyProvider INSTANCE = new PrivacySecurityViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the ContactsViewModel key string for Hilt's ViewModel key set, through one shared
 * factory instance.
 */
package com.lannonex.message.ui.index.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactsViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ContactsViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Delegates to the module method; checkNotNullFromProvides throws if that method returns null,
    // because a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(ContactsViewModelModule.ContactsViewModelKeySetModule.provideKeySet());
  }

  /**
   * The holder defers building the instance until create() first touches it, and JVM class
   * initialization runs that only once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    public static final ContactsViewModelKeySet_Factory INSTANCE = new ContactsViewModelKeySet_Factory();

    private InstanceHolder() {
    }
  }
}

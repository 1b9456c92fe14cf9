/*
 * Registers ContactsViewModel with Hilt's ViewModel support in two parts. The key set module, in
 * the activity-retained component, adds the class name to the set of keys for Hilt-built models.
 * The binds module, in the ViewModel component, maps the same name to the ContactsViewModel
 * binding.
 */
package com.lannonex.message.ui.index.contacts;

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

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = ContactsViewModel.class
)
public final class ContactsViewModelModule {
  private ContactsViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ContactsViewModelKeySetModule {
    private ContactsViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKeySet() {
      // Must equal the StringKey on bindViewModel; a requested model is matched by this name in
      // the key set and then looked up by the same name in the map.
      return "com.lannonex.message.ui.index.contacts.ContactsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ContactsViewModelBindsModule {
    private ContactsViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.message.ui.index.contacts.ContactsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ContactsViewModel viewModel);
  }
}

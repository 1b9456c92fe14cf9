/*
 * Entry point installed in the activity component; the activity's base class casts the component
 * to it and calls it to inject a ContactsActivity.
 */
package com.lannonex.message.ui.index.contacts;

@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ContactsActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ContactsActivity_GeneratedInjector {
  void injectContactsActivity(ContactsActivity contactsActivity);
}

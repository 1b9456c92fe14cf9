/*
 * Entry point installed in the fragment component; the list fragment's base class casts the
 * component to it to inject a ContactsListFragment.
 */
package com.lannonex.message.ui.index.contacts;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ContactsListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ContactsListFragment_GeneratedInjector {
  void injectContactsListFragment(ContactsListFragment contactsListFragment);
}

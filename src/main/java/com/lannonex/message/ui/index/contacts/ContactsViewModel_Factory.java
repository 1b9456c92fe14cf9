/*
 * Builds ContactsViewModel instances for Dagger from a MessageRepository provider and a
 * UserRepository2 provider. create() stores the providers once. Each get() then pulls both
 * dependencies and calls the constructor, so every call yields a new model.
 */
package com.lannonex.message.ui.index.contacts;

import com.lannonex.message.data.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.facade.UserRepository2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<UserRepository2> userApiProvider;

  public ContactsViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository2> userApiProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Both providers are resolved on every call and passed in constructor argument order.
    return provideInstance(messageRepositoryProvider.get(), userApiProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository2> userApiProvider) {
    return new ContactsViewModel_Factory(messageRepositoryProvider, userApiProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static ContactsViewModel provideInstance(MessageRepository messageRepository,
      UserRepository2 userApi) {
    return new ContactsViewModel(messageRepository, userApi);
  }
}

/*
 * Fills SingleChatActivity's userApiProvider field with a UserRepository2 taken from the provider
 * held here. injectMembers does the work for a full injection, and the static injectUserApi sets
 * the field directly from a given value.
 */
package com.lannonex.message.ui.chat.single;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.facade.UserRepository2;

@QualifierMetadata
@DaggerGenerated
public final class SingleChatActivity_MembersInjector implements MembersInjector<SingleChatActivity> {
  public final Provider<UserRepository2> userApiProvider;

  public SingleChatActivity_MembersInjector(Provider<UserRepository2> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<SingleChatActivity> create(
      Provider<UserRepository2> userApiProvider) {
    return new SingleChatActivity_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(SingleChatActivity instance) {
    // Calls the provider on every injection, so the scope of the provider decides whether
    // instances are shared.
    injectUserApi(instance, userApiProvider.get());
  }

  @InjectedFieldSignature("com.lannonex.message.ui.chat.single.SingleChatActivity.userApiProvider")
  public static void injectUserApi(SingleChatActivity instance, UserRepository2 userApi) {
    instance.userApiProvider = userApi;
  }
}

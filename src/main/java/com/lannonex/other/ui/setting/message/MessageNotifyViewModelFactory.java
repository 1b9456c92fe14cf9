/*
 * Dagger factory for MessageNotifyViewModel. Each get call pulls an OtherRepository from the
 * stored provider and hands it to newInstance, so every call yields a new view model. The static
 * create and newInstance methods serve the wiring code.
 */
package com.lannonex.other.ui.setting.message;

import com.lannonex.other.data.OtherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageNotifyViewModelFactory implements Factory<MessageNotifyViewModel> {
  public final Provider<OtherRepository> otherRepositoryProvider;

  public MessageNotifyViewModelFactory(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  @Override
  public MessageNotifyViewModel get() {
    // The repository is requested on each call, not captured in the constructor, so whether the
    // same OtherRepository is reused depends on its provider's scoping.
    return newInstance(otherRepositoryProvider.get());
  }

  public static MessageNotifyViewModelFactory create(Provider<OtherRepository> otherRepositoryProvider) {
    return new MessageNotifyViewModelFactory(otherRepositoryProvider);
  }

  public static MessageNotifyViewModel newInstance(OtherRepository otherRepository) {
    return new MessageNotifyViewModel(otherRepository);
  }
}

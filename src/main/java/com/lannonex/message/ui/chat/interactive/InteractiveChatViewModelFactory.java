/*
 * Supplies InteractiveChatViewModel instances to Dagger from an IMRepository, a MessageRepository
 * and a MomentCommentRepository. get resolves the three providers on each call, and newInstance
 * constructs a new view model from them in that order. create builds the factory from the
 * providers. Nothing is cached, so each get yields a separate view model object.
 */
package com.lannonex.message.ui.chat.interactive;

import com.lannonex.base.support.im.data.IMRepository;
import com.lannonex.message.data.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.facade.MomentCommentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractiveChatViewModelFactory implements Factory<InteractiveChatViewModel> {
  public final Provider<IMRepository> imRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Yields the MomentCommentRepository that becomes the view model's third constructor argument.
   */
  public final Provider<MomentCommentRepository> momentApiProvider;

  public InteractiveChatViewModelFactory(Provider<IMRepository> imRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MomentCommentRepository> momentApiProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.momentApiProvider = momentApiProvider;
  }

  @Override
  public InteractiveChatViewModel get() {
    // All three providers are resolved on every call, so any failure in building a dependency
    // surfaces here, when the view model is requested.
    return newInstance(imRepositoryProvider.get(), messageRepositoryProvider.get(), momentApiProvider.get());
  }

  public static InteractiveChatViewModelFactory create(Provider<IMRepository> imRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MomentCommentRepository> momentApiProvider) {
    return new InteractiveChatViewModelFactory(imRepositoryProvider, messageRepositoryProvider, momentApiProvider);
  }

  /**
   * Lets callers that already hold all three repositories build the view model without going
   * through providers.
   */
  public static InteractiveChatViewModel newInstance(IMRepository imRepository,
      MessageRepository messageRepository, MomentCommentRepository momentApiProvider) {
    return new InteractiveChatViewModel(imRepository, messageRepository, momentApiProvider);
  }
}

/*
 * Builds ShareViewModel objects from four repository providers. get pulls one value from each
 * provider in constructor order and passes them to newInstance, which calls the constructor
 * directly. create is a static way to build the factory from the same four providers, and it
 * stores them unchanged.
 */
package com.lannonex.base.ui.dialog.share;

import com.lannonex.base.data.ShareRepository;
import com.lannonex.base.service.user.repository.UserRelationRepository;
import com.lannonex.base.support.im.data.IMRepository;

import app.facade.ConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareViewModelFactory implements Factory<ShareViewModel> {
  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<UserRelationRepository> userRelationRepositoryProvider;

  /**
   * Supplies the ConversationRepository that becomes the third constructor argument.
   */
  public final Provider<ConversationRepository> messageApiProvider;

  public final Provider<IMRepository> imRepositoryProvider;

  public ShareViewModelFactory(Provider<ShareRepository> shareRepositoryProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider,
      Provider<ConversationRepository> messageApiProvider,
      Provider<IMRepository> imRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.userRelationRepositoryProvider = userRelationRepositoryProvider;
    this.messageApiProvider = messageApiProvider;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    // Every call queries each provider again, so whether repositories are shared between
    // ViewModels depends entirely on how those providers are scoped.
    return newInstance(shareRepositoryProvider.get(), userRelationRepositoryProvider.get(), messageApiProvider.get(), imRepositoryProvider.get());
  }

  public static ShareViewModelFactory create(Provider<ShareRepository> shareRepositoryProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider,
      Provider<ConversationRepository> messageApiProvider,
      Provider<IMRepository> imRepositoryProvider) {
    return new ShareViewModelFactory(shareRepositoryProvider, userRelationRepositoryProvider, messageApiProvider, imRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the repositories build the ViewModel without going through
   * providers.
   */
  public static ShareViewModel newInstance(ShareRepository shareRepository,
      UserRelationRepository userRelationRepository, ConversationRepository messageApi,
      IMRepository imRepository) {
    return new ShareViewModel(shareRepository, userRelationRepository, messageApi, imRepository);
  }
}

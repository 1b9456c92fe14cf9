/*
 * Creates SingleChatViewModel instances from four repository providers: user info, user relations,
 * IM and messages. get() pulls one value from each provider and passes them to the constructor
 * through newInstance. create and the constructor only store the providers, and nothing is fetched
 * until get() is called. The four-argument order is the same in the constructor, create, get and
 * newInstance.
 */
package com.lannonex.message.ui.chat.single;

import com.lannonex.base.service.user.repository.UserInfoRepository;
import com.lannonex.base.service.user.repository.UserRelationRepository;
import com.lannonex.base.support.im.data.IMRepository;
import com.lannonex.message.data.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleChatViewModel_Factory implements Factory<SingleChatViewModel> {
  /**
   * Supplies the first constructor argument. It is stored in the constructor and read only when
   * get() runs.
   */
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<UserRelationRepository> relationRepositoryProvider;

  public final Provider<IMRepository> imRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public SingleChatViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRelationRepository> relationRepositoryProvider,
      Provider<IMRepository> imRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    // All four providers are stored as given, with no null check here, so a null provider fails
    // only later, when get() calls it.
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.relationRepositoryProvider = relationRepositoryProvider;
    this.imRepositoryProvider = imRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public SingleChatViewModel get() {
    // Calls each provider once per call, in constructor-argument order, and returns a new
    // ViewModel each time. For example, two calls give two ViewModels, which share repositories
    // only if the providers return shared instances.
    return newInstance(userInfoRepositoryProvider.get(), relationRepositoryProvider.get(), imRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static SingleChatViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRelationRepository> relationRepositoryProvider,
      Provider<IMRepository> imRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    // Static shortcut that builds a factory from the same four providers, in the same order as the
    // constructor.
    return new SingleChatViewModel_Factory(userInfoRepositoryProvider, relationRepositoryProvider, imRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Builds the ViewModel directly from values that are already resolved, bypassing the providers.
   * The arguments follow the constructor order: user info, relations, IM, then messages.
   */
  public static SingleChatViewModel newInstance(UserInfoRepository userInfoRepository,
      UserRelationRepository relationRepository, IMRepository imRepository,
      MessageRepository messageRepository) {
    return new SingleChatViewModel(userInfoRepository, relationRepository, imRepository, messageRepository);
  }
}

/*
 * Supplies StrangerConversationListViewModel to Dagger from three dependency providers. get()
 * takes one value from each provider, in constructor order, and passes them to newInstance().
 * create() is the static way to build the factory. newInstance() builds a view model directly from
 * dependencies already in hand.
 */
package com.lannonex.message.ui.stranger;

import com.lannonex.base.support.im.data.IMRepository;
import com.lannonex.message.support.im.ConversationListRepository;
import com.lannonex.message.ui.index.message.ConversationListUserInfoHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StrangerConversationListViewModelFactory implements Factory<StrangerConversationListViewModel> {
  public final Provider<IMRepository> imRepositoryProvider;

  public final Provider<ConversationListRepository> conversationListRepositoryProvider;

  public final Provider<ConversationListUserInfoHelper> userInfoHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public StrangerConversationListViewModelFactory(
      Provider<IMRepository> imRepositoryProvider,
      Provider<ConversationListRepository> conversationListRepositoryProvider,
      Provider<ConversationListUserInfoHelper> userInfoHelperProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
    this.conversationListRepositoryProvider = conversationListRepositoryProvider;
    this.userInfoHelperProvider = userInfoHelperProvider;
  }

  @Override
  public StrangerConversationListViewModel get() {
    // The providers are read on every call, so each get() builds a new view model. Whether the
    // three dependencies are shared between view models depends on how their providers are scoped.
    return newInstance(imRepositoryProvider.get(), conversationListRepositoryProvider.get(), userInfoHelperProvider.get());
  }

  public static StrangerConversationListViewModelFactory create(
      Provider<IMRepository> imRepositoryProvider,
      Provider<ConversationListRepository> conversationListRepositoryProvider,
      Provider<ConversationListUserInfoHelper> userInfoHelperProvider) {
    return new StrangerConversationListViewModelFactory(imRepositoryProvider, conversationListRepositoryProvider, userInfoHelperProvider);
  }

  /**
   * The argument order must match the view model's constructor: IM repository, conversation list
   * repository, then user info helper.
   */
  public static StrangerConversationListViewModel newInstance(IMRepository imRepository,
      ConversationListRepository conversationListRepository,
      ConversationListUserInfoHelper userInfoHelper) {
    return new StrangerConversationListViewModel(imRepository, conversationListRepository, userInfoHelper);
  }
}

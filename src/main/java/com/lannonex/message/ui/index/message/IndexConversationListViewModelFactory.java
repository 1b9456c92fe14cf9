/*
 * Builds IndexConversationListViewModel objects from providers of IMRepository,
 * ConversationListRepository and ConversationListUserInfoHelper. create wraps the providers, and
 * each get call resolves all three and forwards them to provideInstance, which constructs the view
 * model. Because the helper comes from its own provider, a call here can also trigger
 * ConversationListUserInfoHelperFactory.get when that provider is backed by it. No result is
 * cached, so each get builds a new view model.
 */
package com.lannonex.message.ui.index.message;

import com.lannonex.base.support.im.data.IMRepository;
import com.lannonex.message.support.im.ConversationListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexConversationListViewModelFactory implements Factory<IndexConversationListViewModel> {
  /**
   * These fields are only read in get, one provider call each per invocation.
   */
  public final Provider<IMRepository> imRepositoryProvider;

  public final Provider<ConversationListRepository> conversationListRepositoryProvider;

  public final Provider<ConversationListUserInfoHelper> userInfoHelperProvider;

  public IndexConversationListViewModelFactory(Provider<IMRepository> imRepositoryProvider,
      Provider<ConversationListRepository> conversationListRepositoryProvider,
      Provider<ConversationListUserInfoHelper> userInfoHelperProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
    this.conversationListRepositoryProvider = conversationListRepositoryProvider;
    this.userInfoHelperProvider = userInfoHelperProvider;
  }

  @Override
  public IndexConversationListViewModel get() {
    return provideInstance(imRepositoryProvider.get(), conversationListRepositoryProvider.get(), userInfoHelperProvider.get());
  }

  public static IndexConversationListViewModelFactory create(
      Provider<IMRepository> imRepositoryProvider,
      Provider<ConversationListRepository> conversationListRepositoryProvider,
      Provider<ConversationListUserInfoHelper> userInfoHelperProvider) {
    return new IndexConversationListViewModelFactory(imRepositoryProvider, conversationListRepositoryProvider, userInfoHelperProvider);
  }

  /**
   * This is a static construction path that skips the providers. The argument order is IM
   * repository, list repository, user info helper, matching the constructor call.
   */
  public static IndexConversationListViewModel provideInstance(IMRepository imRepository,
      ConversationListRepository conversationListRepository,
      ConversationListUserInfoHelper userInfoHelper) {
    return new IndexConversationListViewModel(imRepository, conversationListRepository, userInfoHelper);
  }
}

/*
 * Dagger factory that builds a ConversationRepositoryImpl from a ConversationListRepository
 * provider. get pulls a repository from the provider and passes it to newInstance, which calls the
 * constructor, so this factory itself makes a new object on every get. The Singleton scope
 * metadata leaves any caching to the component that wraps the factory.
 */
package conversation.di;

import com.lannonex.message.support.im.ConversationListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListRepositoryFactory implements Factory<ConversationRepositoryImpl> {
  public final Provider<ConversationListRepository> provider;

  public ConversationListRepositoryFactory(Provider<ConversationListRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ConversationRepositoryImpl get() {
    return newInstance(provider.get());
  }

  public static ConversationListRepositoryFactory create(
      Provider<ConversationListRepository> provider) {
    return new ConversationListRepositoryFactory(provider);
  }

  public static ConversationRepositoryImpl newInstance(ConversationListRepository conversationListRepository) {
    return new ConversationRepositoryImpl(conversationListRepository);
  }
}

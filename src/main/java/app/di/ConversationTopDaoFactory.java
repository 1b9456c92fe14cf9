/*
 * Supplies a ConversationTopDao by taking a LocalDatabase from the injected provider and passing
 * it to DatabaseModule.provideConversationTopDao. The module and provider are fixed at
 * construction. create is a static shortcut to the constructor, and the proxy method runs the
 * provide step on a database the caller already holds.
 */
package app.di;

import com.lannonex.base.data.db.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.conversation.db.ConversationTopDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConversationTopDaoFactory implements Factory<ConversationTopDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public ConversationTopDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConversationTopDao get() {
    // Each get() takes a database from the provider and calls provideConversationTopDao again. Nothing is
    // cached here despite the singleton metadata.
    return proxyProvideConversationTopDao(module, provider.get());
  }

  public static ConversationTopDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new ConversationTopDaoFactory(module, provider);
  }

  public static ConversationTopDao proxyProvideConversationTopDao(DatabaseModule instance,
      LocalDatabase db) {
    // A null from provideConversationTopDao is turned into an exception here rather than handed to
    // the dependent class.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationTopDao(db));
  }
}

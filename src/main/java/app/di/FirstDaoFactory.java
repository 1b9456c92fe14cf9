package app.di;

import com.lannonex.base.data.db.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import conversation.ConversationTopDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirstDaoFactory implements Factory<ConversationTopDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public FirstDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConversationTopDao get() {
    // Each get() takes a database from the provider and calls provideFirstDao again. Nothing is
    // cached here despite the singleton metadata.
    return proxyProvideFirstDao(module, provider.get());
  }

  public static FirstDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new FirstDaoFactory(module, provider);
  }

  public static ConversationTopDao proxyProvideFirstDao(DatabaseModule instance,
      LocalDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirstDao(db));
  }
}

package app.di;

import com.lannonex.base.data.db.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import account.db.LocalLoginAccountDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecondDaoFactory implements Factory<LocalLoginAccountDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public SecondDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LocalLoginAccountDao get() {
    // Each get() takes a database from the provider and calls provideSecondDao again. Any reuse
    // has to come from outside this class.
    return proxyProvideSecondDao(module, provider.get());
  }

  public static SecondDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new SecondDaoFactory(module, provider);
  }

  public static LocalLoginAccountDao proxyProvideSecondDao(DatabaseModule instance,
      LocalDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondDao(db));
  }
}

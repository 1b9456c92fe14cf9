package app.di;

import com.lannonex.base.data.db.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import account.db.UserDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FifthDaoFactory implements Factory<UserDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public FifthDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserDao get() {
    // Each get() takes a database from the provider and calls provideFifthDao again. Any reuse has
    // to come from outside this class.
    return proxyProvideFifthDao(module, provider.get());
  }

  public static FifthDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new FifthDaoFactory(module, provider);
  }

  public static UserDao proxyProvideFifthDao(DatabaseModule instance, LocalDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFifthDao(db));
  }
}

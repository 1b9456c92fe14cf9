/*
 * Supplies a UserDao by taking a LocalDatabase from the injected provider and passing it to
 * DatabaseModule.provideUserDao. The constructor and create only store both references. The proxy
 * method calls the module and rejects a null result.
 */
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
public final class UserDaoFactory implements Factory<UserDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public UserDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserDao get() {
    // Each get() takes a database from the provider and calls provideUserDao again. Any reuse has
    // to come from outside this class.
    return proxyProvideUserDao(module, provider.get());
  }

  public static UserDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new UserDaoFactory(module, provider);
  }

  public static UserDao proxyProvideUserDao(DatabaseModule instance, LocalDatabase db) {
    // Preconditions throws if provideUserDao returns null, so a missing DAO fails here rather than
    // at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(db));
  }
}

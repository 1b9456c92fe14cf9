/*
 * Supplies a UserRelationDao by taking a LocalDatabase from the injected provider and passing it
 * to DatabaseModule.provideUserRelationDao. The module and provider are set at construction. The
 * static proxy method runs the provide step on a database the caller already holds.
 */
package app.di;

import com.lannonex.base.data.db.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import account.db.UserRelationDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserRelationDaoFactory implements Factory<UserRelationDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public UserRelationDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserRelationDao get() {
    // Each get() takes a database from the provider and calls provideUserRelationDao again. Nothing is
    // cached here.
    return proxyProvideUserRelationDao(module, provider.get());
  }

  public static UserRelationDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new UserRelationDaoFactory(module, provider);
  }

  public static UserRelationDao proxyProvideUserRelationDao(DatabaseModule instance,
      LocalDatabase db) {
    // A null from provideUserRelationDao raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRelationDao(db));
  }
}

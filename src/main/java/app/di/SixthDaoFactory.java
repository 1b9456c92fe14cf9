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
public final class SixthDaoFactory implements Factory<UserRelationDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public SixthDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserRelationDao get() {
    // Each get() takes a database from the provider and calls provideSixthDao again. Nothing is
    // cached here.
    return proxyProvideSixthDao(module, provider.get());
  }

  public static SixthDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new SixthDaoFactory(module, provider);
  }

  public static UserRelationDao proxyProvideSixthDao(DatabaseModule instance,
      LocalDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSixthDao(db));
  }
}

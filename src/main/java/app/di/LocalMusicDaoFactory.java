/*
 * Supplies a LocalMusicDao by taking a LocalDatabase from the injected provider and passing it to
 * DatabaseModule.provideLocalMusicDao. The module and provider are set once. The static proxy
 * method lets the provide step run with a database the caller already has.
 */
package app.di;

import com.lannonex.base.data.db.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.localmusic.LocalMusicDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalMusicDaoFactory implements Factory<LocalMusicDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public LocalMusicDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LocalMusicDao get() {
    // Each get() takes a database from the provider and calls provideLocalMusicDao again. Any reuse has
    // to come from outside this class.
    return proxyProvideLocalMusicDao(module, provider.get());
  }

  public static LocalMusicDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new LocalMusicDaoFactory(module, provider);
  }

  public static LocalMusicDao proxyProvideLocalMusicDao(DatabaseModule instance,
      LocalDatabase db) {
    // checkNotNullFromProvides throws if provideLocalMusicDao returns null, so the failure shows
    // at lookup time.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalMusicDao(db));
  }
}

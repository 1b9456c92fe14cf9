/*
 * Supplies a LocalLoginAccountDao by taking a LocalDatabase from the injected provider and passing
 * it to DatabaseModule.provideLocalLoginAccountDao. The constructor and create only store the
 * module and provider. The proxy method is the single place where the module is called and its
 * result is checked for null.
 */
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
public final class LocalLoginAccountDaoFactory implements Factory<LocalLoginAccountDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public LocalLoginAccountDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LocalLoginAccountDao get() {
    // Each get() takes a database from the provider and calls provideLocalLoginAccountDao again. Any reuse
    // has to come from outside this class.
    return proxyProvideLocalLoginAccountDao(module, provider.get());
  }

  public static LocalLoginAccountDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new LocalLoginAccountDaoFactory(module, provider);
  }

  public static LocalLoginAccountDao proxyProvideLocalLoginAccountDao(DatabaseModule instance,
      LocalDatabase db) {
    // If the module returns null, Preconditions throws here, so no injected field is ever left
    // holding null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalLoginAccountDao(db));
  }
}

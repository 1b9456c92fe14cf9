/*
 * Supplies a PurchaseDao through DatabaseModule.provideFourthDao. Each get() takes a LocalDatabase
 * from the provider and passes it in, and a null result is rejected by Preconditions.
 */
package app.di;

import com.lannonex.base.data.db.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import payment.dao.PurchaseDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FourthDaoFactory implements Factory<PurchaseDao> {
  public final DatabaseModule module;

  public final Provider<LocalDatabase> provider;

  public FourthDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PurchaseDao get() {
    // The database is fetched at call time rather than at construction, so building this factory
    // opens nothing.
    return proxyProvideFourthDao(module, provider.get());
  }

  public static FourthDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new FourthDaoFactory(module, provider);
  }

  public static PurchaseDao proxyProvideFourthDao(DatabaseModule instance,
      LocalDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFourthDao(db));
  }
}

/*
 * Supplies the LocalDatabase by calling DatabaseModule.provideLocalDatabase. It needs no other
 * dependency, which makes it the root that the DAO factories' LocalDatabase providers draw from.
 */
package app.di;

import com.lannonex.base.data.db.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseFactory implements Factory<LocalDatabase> {
  public final DatabaseModule module;

  public DatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public LocalDatabase get() {
    // This class keeps no instance, so every get() runs provideLocalDatabase again.
    return proxyProvideLocalDatabase(module);
  }

  public static DatabaseFactory create(DatabaseModule module) {
    return new DatabaseFactory(module);
  }

  public static LocalDatabase proxyProvideLocalDatabase(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDatabase());
  }
}

/*
 * Supplies the CollectionViewModel key string for the Hilt view-model key set. get delegates to
 * provideKeySet, which calls the module's provider method and rejects a null result.
 */
package com.lannonex.live.ui.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CollectionViewModelKeyFactory create() {
    // The factory holds no state, so each call returns the one instance kept by the nested holder
    // class, which is created when that holder is first loaded.
    return CollectionViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(CollectionViewModelModule.CollectionViewModelKeyModule.provideViewModelKey());
  }

  public static final class CollectionViewModelKeyFactoryHolder {
    public static final CollectionViewModelKeyFactory INSTANCE = new CollectionViewModelKeyFactory();

    private CollectionViewModelKeyFactoryHolder() {
    }
  }
}

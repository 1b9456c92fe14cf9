/*
 * Dagger Factory that adds the SearchViewModel key string to Hilt's ViewModel key set. create()
 * returns one shared instance, which the holder class builds only when first touched. get()
 * delegates to the static provideKey(), which calls the module's @Provides method and rejects a
 * null result.
 */
package com.lannonex.fenbevo.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SearchViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the @Provides method returned null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(SearchViewModelModule.SearchViewModelKeySetModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded on first use, which makes creating the single instance lazy
     * without any locking.
     */
    public static final SearchViewModelKeyProvider INSTANCE = new SearchViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}

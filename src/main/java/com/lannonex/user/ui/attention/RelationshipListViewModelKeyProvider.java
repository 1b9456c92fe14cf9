/*
 * Dagger factory supplying the RelationshipListViewModel key string to Hilt's view model key set.
 * get() and the static provider both read the key from the key-set module, and
 * checkNotNullFromProvides throws if that method returns null. Having no state, every create()
 * call returns the single InstanceHolder instance.
 */
package com.lannonex.user.ui.attention;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RelationshipListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideRelationshipListViewModelKey();
  }

  public static RelationshipListViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideRelationshipListViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RelationshipListViewModelModule.RelationshipListViewModelKeySetModule.provideRelationshipListViewModelKey());
  }

  public static final class InstanceHolder {
    public static final RelationshipListViewModelKeyProvider INSTANCE = new RelationshipListViewModelKeyProvider();

    private InstanceHolder() {}
  }
}

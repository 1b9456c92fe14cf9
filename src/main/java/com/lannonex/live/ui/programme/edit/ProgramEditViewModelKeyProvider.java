/*
 * Supplies the string key that registers ProgramEditViewModel in Hilt's view-model key set; both
 * get() and provideKey() delegate to the key module's provideViewModelKey and fail on a null
 * result.
 */
package com.lannonex.live.ui.programme.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProgramEditViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ProgramEditViewModelKeyProvider create() {
    // Hands back one shared, stateless instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ProgramEditViewModelModule.ProgramEditViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final ProgramEditViewModelKeyProvider INSTANCE = new ProgramEditViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}

/*
 * Feeds the ShareViewModel key string into Hilt's ViewModel key set by delegating to
 * ShareViewModelKeyModule.provideKey. A single shared instance is handed out.
 */
package com.lannonex.base.ui.dialog.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * All callers receive the one instance held by the nested holder, which is created when the
   * holder class is first loaded.
   */
  public static ShareViewModelKeySetFactory create() {
    return ShareViewModelKeySetFactoryHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provideKey ever returns null.
    return Preconditions.checkNotNullFromProvides(ShareViewModelModule.ShareViewModelKeyModule.provideKey());
  }

  public static final class ShareViewModelKeySetFactoryHolder {
    public static final ShareViewModelKeySetFactory INSTANCE = new ShareViewModelKeySetFactory();

    private ShareViewModelKeySetFactoryHolder() {
    }
  }
}

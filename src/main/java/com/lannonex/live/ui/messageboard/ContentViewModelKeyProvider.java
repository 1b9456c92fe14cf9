/*
 * Supplies the string key that Hilt's view-model key set receives for the content view model, in
 * the form of a Dagger factory. Both get() and the static provideKeySet() delegate to the module's
 * provideKey(). Callers share one instance, which is created on first use through the holder
 * class.
 */
package com.lannonex.live.ui.messageboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContentViewModelKeyProvider implements dagger.internal.Factory<String> {
  /**
   * The holder class delays creating the shared instance until getInstance() first touches it, and
   * JVM class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ContentViewModelKeyProvider INSTANCE = new ContentViewModelKeyProvider();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static ContentViewModelKeyProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(MessageBoardContentViewModelModule.ContentViewModelKeySetModule.provideKey());
  }
}

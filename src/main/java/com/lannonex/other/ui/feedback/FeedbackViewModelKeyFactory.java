/*
 * Supplies Dagger with the string key under which FeedbackViewModel joins Hilt's view model key
 * set. get and provideKey both delegate to FeedbackViewModelKeyModule.provideKey.
 */
package com.lannonex.other.ui.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedbackViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static FeedbackViewModelKeyFactory create() {
    // The factory holds no state, so one instance is shared. The holder class creates it on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Fails fast if the module's provider method ever returns null.
    return Preconditions.checkNotNullFromProvides(FeedbackViewModelModule.FeedbackViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final FeedbackViewModelKeyFactory INSTANCE = new FeedbackViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}

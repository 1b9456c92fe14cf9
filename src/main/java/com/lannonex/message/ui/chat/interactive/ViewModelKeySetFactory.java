/*
 * Dagger factory for the view model key string from KeySetModule, shared as a single instance
 * through InstanceHolder.
 */
package com.lannonex.message.ui.chat.interactive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ViewModelKeySetFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if the provides method returns null, so no null key enters the set through this
    // factory.
    return Preconditions.checkNotNullFromProvides(InteractiveChatViewModelModule.KeySetModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, which the JVM
     * does lazily and thread-safely.
     */
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

    private InstanceHolder() {
    }
  }
}

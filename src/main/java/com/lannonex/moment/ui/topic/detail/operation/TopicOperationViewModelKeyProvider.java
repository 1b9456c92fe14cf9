/*
 * Supplies the string key of TopicOperationViewModel as a shared, stateless factory, taking the
 * value from TopicOperationViewModelKeyModule.
 */
package com.lannonex.moment.ui.topic.detail.operation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TopicOperationViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static TopicOperationViewModelKeyProvider create() {
    // The holder class loads on first use here, so the one instance is created lazily without any
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides rejects a null key from the provides method instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(TopicOperationViewModelModule.TopicOperationViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final TopicOperationViewModelKeyProvider INSTANCE = new TopicOperationViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}

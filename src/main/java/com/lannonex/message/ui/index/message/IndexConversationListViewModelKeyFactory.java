/*
 * Supplies the IndexConversationListViewModel key string to the graph as a Factory by delegating
 * to the key module's provide method and rejecting a null result.
 */
package com.lannonex.message.ui.index.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IndexConversationListViewModelKeyFactory implements Factory<String> {
  /**
   * The single instance is created when InstanceHolder is first touched, which happens on the
   * first create call. It is shared by every caller, since the factory has no state.
   */
  public static final class InstanceHolder {
    public static final IndexConversationListViewModelKeyFactory INSTANCE = new IndexConversationListViewModelKeyFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return provide();
  }
  public static IndexConversationListViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IndexConversationListViewModelHiltModule.IndexConversationListViewModelKeyModule.provide());
  }
}

/*
 * Supplies the official chat ViewModel's key string for Hilt's key set. It delegates to
 * ViewModelKeyModule.provideViewModelKey and throws if that returns null.
 */
package com.lannonex.message.ui.chat.official;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfficialChatViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeyString();
  }

  public static OfficialChatViewModelKeyProvider create() {
    // The factory holds no state, so every caller shares one instance, created when InstanceHolder
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeyString() {
    return Preconditions.checkNotNullFromProvides(OfficialChatViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final OfficialChatViewModelKeyProvider INSTANCE = new OfficialChatViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}

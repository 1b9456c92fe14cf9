/*
 * Supplies the RoomSendMsgEmojiMaxViewModel key to Hilt's ViewModel key set by delegating to
 * RoomSendMsgEmojiMaxViewModelKeySetModule.provideKey and rejecting a null result.
 */
package com.lannonex.live.ui.room.base.message.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomSendMsgEmojiMaxViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static RoomSendMsgEmojiMaxViewModelKeySetProvider create() {
    // The factory holds no state, so every create() returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomSendMsgEmojiMaxViewModelModule.RoomSendMsgEmojiMaxViewModelKeySetModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which is the first create() call.
     */
    public static final RoomSendMsgEmojiMaxViewModelKeySetProvider INSTANCE = new RoomSendMsgEmojiMaxViewModelKeySetProvider();

    private InstanceHolder() {
    }
  }
}

/*
 * Factory that yields the VoteSettingViewModel key string for Hilt's ViewModel key set. It
 * delegates to the key module and rejects a null result.
 */
package com.lannonex.live.ui.vote.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class VoteSettingKeySetProvider implements Factory<String> {
    public static VoteSettingKeySetProvider create() {
        // Hands out the single shared instance, which is created when InstanceHolder is first
        // loaded.
        return InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws if the module's method ever returns null.
        return Preconditions.checkNotNullFromProvides(VoteSettingModule.VoteSettingKeyModule.provideKey());
    }

    @Override
    public String get() {
        // Gives the same key on every call by delegating to provideKey().
        return provideKey();
    }

    public static final class InstanceHolder {
        public static final VoteSettingKeySetProvider INSTANCE = new VoteSettingKeySetProvider();

        private InstanceHolder() {
        }
    }
}

/*
 * Factory that supplies the VoteOptionResultViewModel key string for Hilt's ViewModel key set. It
 * delegates to the key module and checks that the key is not null.
 */
package com.lannonex.live.ui.vote.result.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class VoteOptionResultKeySetProvider implements Factory<String> {
    public static VoteOptionResultKeySetProvider create() {
        // Returns the one shared instance. InstanceHolder is loaded on first use, so the instance
        // is created lazily.
        return InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        // If the module's method returned null, checkNotNullFromProvides would throw instead of
        // passing null on.
        return Preconditions.checkNotNullFromProvides(VoteOptionResultModule.VoteOptionResultKeyModule.provideKey());
    }

    @Override
    public String get() {
        // Returns the same string on every call, straight from provideKey().
        return provideKey();
    }

    public static final class InstanceHolder {
        public static final VoteOptionResultKeySetProvider INSTANCE = new VoteOptionResultKeySetProvider();

        private InstanceHolder() {
        }
    }
}

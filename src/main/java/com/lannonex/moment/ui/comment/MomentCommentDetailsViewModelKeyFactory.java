/*
 * Supplies the view model key from MomentCommentDetailsModule.KeySetModule to Dagger's key-set
 * multibinding. get and provideKey both return the module's string after Dagger's not-null check,
 * so a null from the provides method fails here. create always hands out the single shared
 * instance from InstanceHolder.
 */
package com.lannonex.moment.ui.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MomentCommentDetailsViewModelKeyFactory implements Factory<String> {
    public MomentCommentDetailsViewModelKeyFactory() {
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static MomentCommentDetailsViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(MomentCommentDetailsModule.KeySetModule.provideViewModelKey());
    }

    // Holder idiom: INSTANCE is built when create first touches this class, with thread safety
    // from class initialization.
    public static final class InstanceHolder {
        public static final MomentCommentDetailsViewModelKeyFactory INSTANCE = new MomentCommentDetailsViewModelKeyFactory();

        private InstanceHolder() {
        }
    }
}

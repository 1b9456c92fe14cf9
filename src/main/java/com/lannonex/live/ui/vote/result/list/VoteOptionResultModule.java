/*
 * Registers VoteOptionResultViewModel with Hilt in two halves. The key module adds its class name
 * to the key set in the activity-retained component. The bind module maps that same string to the
 * ViewModel instance in the ViewModel component. The two strings must stay identical and equal to
 * the class's full name, because Hilt looks ViewModels up by that name.
 */
package com.lannonex.live.ui.vote.result.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(topLevelClass = VoteOptionResultViewModel.class)
public final class VoteOptionResultModule {
    private VoteOptionResultModule() {}

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class VoteOptionResultKeyModule {
        private VoteOptionResultKeyModule() {}

        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provideKey() {
            // Must match the @StringKey in VoteOptionResultBindModule and the ViewModel's full
            // class name. Otherwise the Hilt factory cannot find the ViewModel.
            return "com.lannonex.live.ui.vote.result.list.VoteOptionResultViewModel";
        }
    }

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class VoteOptionResultBindModule {
        private VoteOptionResultBindModule() {}

        /**
         * Binds the constructed VoteOptionResultViewModel into the ViewModel map under its class
         * name, so the Hilt factory can look it up there.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.lannonex.live.ui.vote.result.list.VoteOptionResultViewModel")
        public abstract ViewModel bindViewModel(VoteOptionResultViewModel voteOptionResultViewModel);
    }
}

/*
 * Registers VoteSettingViewModel with Hilt in two parts. The key module adds its class name to the
 * key set in the activity-retained component. The bind module maps the same string to the
 * ViewModel in the ViewModel component. Both strings must equal the ViewModel's full class name,
 * because that is the name Hilt uses for the lookup.
 */
package com.lannonex.live.ui.vote.setting;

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

@OriginatingElement(topLevelClass = VoteSettingViewModel.class)
public final class VoteSettingModule {
    private VoteSettingModule() {}

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class VoteSettingKeyModule {
        private VoteSettingKeyModule() {}

        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provideKey() {
            // Has to match the @StringKey in VoteSettingBindModule and the ViewModel's full class
            // name, or the Hilt factory will not find it.
            return "com.lannonex.live.ui.vote.setting.VoteSettingViewModel";
        }
    }

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class VoteSettingBindModule {
        private VoteSettingBindModule() {}

        /**
         * Puts the constructed VoteSettingViewModel into the ViewModel map under its class name.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.lannonex.live.ui.vote.setting.VoteSettingViewModel")
        public abstract ViewModel bindViewModel(VoteSettingViewModel voteSettingViewModel);
    }
}

/*
 * Factory that builds VoteSettingViewModel from a LiveRepository provider. Each get() call takes a
 * repository from the provider and constructs a new ViewModel, with no caching. newInstance()
 * builds one directly from a repository already in hand.
 */
package com.lannonex.live.ui.vote.setting;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VoteSettingViewModelFactory implements Factory<VoteSettingViewModel> {
    /**
     * Read on every get() call. The provider's scope decides whether the repository is shared.
     */
    public final Provider<LiveRepository> liveRepositoryProvider;

    public VoteSettingViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
        this.liveRepositoryProvider = liveRepositoryProvider;
    }

    @Override
    public VoteSettingViewModel get() {
        // Returns a brand-new ViewModel on each call.
        return newInstance(liveRepositoryProvider.get());
    }

    public static VoteSettingViewModelFactory create(Provider<LiveRepository> liveRepositoryProvider) {
        // Creates a new factory around the provider on every call.
        return new VoteSettingViewModelFactory(liveRepositoryProvider);
    }

    public static VoteSettingViewModel newInstance(LiveRepository liveRepository) {
        return new VoteSettingViewModel(liveRepository);
    }
}

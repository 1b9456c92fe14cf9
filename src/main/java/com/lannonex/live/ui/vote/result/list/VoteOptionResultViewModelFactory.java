/*
 * Factory that builds VoteOptionResultViewModel from a LiveRepository provider. Each get() call
 * pulls a repository from the provider and returns a new ViewModel, with nothing cached here.
 * newInstance() builds one directly when a repository is already at hand.
 */
package com.lannonex.live.ui.vote.result.list;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VoteOptionResultViewModelFactory implements Factory<VoteOptionResultViewModel> {
    /**
     * Queried on every get() call. Whether the repository instance is shared depends on that
     * provider's scope.
     */
    public final Provider<LiveRepository> liveRepositoryProvider;

    public VoteOptionResultViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
        this.liveRepositoryProvider = liveRepositoryProvider;
    }

    @Override
    public VoteOptionResultViewModel get() {
        // Builds a fresh ViewModel on each call with whatever repository the provider returns.
        return newInstance(liveRepositoryProvider.get());
    }

    /**
     * Wraps the given provider in a new factory. It does not reuse any earlier instance.
     */
    public static VoteOptionResultViewModelFactory create(Provider<LiveRepository> liveRepositoryProvider) {
        return new VoteOptionResultViewModelFactory(liveRepositoryProvider);
    }

    public static VoteOptionResultViewModel newInstance(LiveRepository liveRepository) {
        return new VoteOptionResultViewModel(liveRepository);
    }
}

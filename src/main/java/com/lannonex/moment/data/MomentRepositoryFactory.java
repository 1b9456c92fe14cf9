/*
 * Builds MomentRepository instances for Dagger from three providers: a MomentApi, a
 * UserRelationRepository and a UserRepository2. The static create method only wraps the providers
 * in a factory. Each get call pulls one value from every provider and passes them in that order to
 * newInstance, which calls the MomentRepository constructor. Whether the dependencies are shared
 * or new per call is decided by the providers passed in, not here.
 */
package com.lannonex.moment.data;

import com.lannonex.base.service.user.repository.UserRelationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.facade.UserRepository2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MomentRepositoryFactory implements Factory<MomentRepository> {
    // Field names differ from the constructor parameters. The field named userRepositoryProvider
    // holds the UserRepository2 provider.
    public final Provider<MomentApi> momentApiProvider;

    public final Provider<UserRelationRepository> userRelationRepositoryProvider;

    public final Provider<UserRepository2> userRepositoryProvider;

    public MomentRepositoryFactory(Provider<MomentApi> momentApiProvider,
            Provider<UserRelationRepository> relationRepositoryProvider,
            Provider<UserRepository2> userApiProvider) {
        this.momentApiProvider = momentApiProvider;
        this.userRelationRepositoryProvider = relationRepositoryProvider;
        this.userRepositoryProvider = userApiProvider;
    }

    @Override
    public MomentRepository get() {
        // Every call asks each provider again, so nothing is cached in this factory; the argument
        // order must match the MomentRepository constructor.
        return newInstance(momentApiProvider.get(), userRelationRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static MomentRepositoryFactory create(Provider<MomentApi> momentApiProvider,
            Provider<UserRelationRepository> relationRepositoryProvider,
            Provider<UserRepository2> userApiProvider) {
        return new MomentRepositoryFactory(momentApiProvider, relationRepositoryProvider, userApiProvider);
    }

    // Lets callers that already hold the three dependencies build a repository without providers;
    // the third parameter carries the UserRepository2 despite its name.
    public static MomentRepository newInstance(MomentApi momentApi,
            UserRelationRepository relationRepository, UserRepository2 userApiProvider) {
        return new MomentRepository(momentApi, relationRepository, userApiProvider);
    }
}

/*
 * Creates MomentDetailsCommentModel instances for Dagger from a MomentRepository provider. Each
 * get call takes one repository from the provider and hands it to newInstance, which calls the
 * model constructor; create only wraps the provider. The ViewModel binding in
 * MomentDetailsCommentModule resolves to models built this way.
 */
package com.lannonex.moment.ui.details.comment;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MomentDetailsCommentModelFactory implements Factory<MomentDetailsCommentModel> {
    public final Provider<MomentRepository> momentRepositoryProvider;

    public MomentDetailsCommentModelFactory(Provider<MomentRepository> momentRepositoryProvider) {
        this.momentRepositoryProvider = momentRepositoryProvider;
    }

    @Override
    public MomentDetailsCommentModel get() {
        return newInstance(momentRepositoryProvider.get());
    }

    public static MomentDetailsCommentModelFactory create(Provider<MomentRepository> momentRepositoryProvider) {
        return new MomentDetailsCommentModelFactory(momentRepositoryProvider);
    }

    public static MomentDetailsCommentModel newInstance(MomentRepository momentRepository) {
        return new MomentDetailsCommentModel(momentRepository);
    }
}

/*
 * Creates MomentCommentDetailsModel instances for Dagger from a MomentRepository provider. Each
 * get call takes one repository from the provider and hands it to newInstance, which calls the
 * model constructor; create only wraps the provider. The ViewModel binding in
 * MomentCommentDetailsModule resolves to models built this way.
 */
package com.lannonex.moment.ui.comment;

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
public final class MomentCommentDetailsModelFactory implements Factory<MomentCommentDetailsModel> {
    public final Provider<MomentRepository> momentRepositoryProvider;

    public MomentCommentDetailsModelFactory(Provider<MomentRepository> momentRepositoryProvider) {
        this.momentRepositoryProvider = momentRepositoryProvider;
    }

    @Override
    public MomentCommentDetailsModel get() {
        return newInstance(momentRepositoryProvider.get());
    }

    public static MomentCommentDetailsModelFactory create(Provider<MomentRepository> momentRepositoryProvider) {
        return new MomentCommentDetailsModelFactory(momentRepositoryProvider);
    }

    public static MomentCommentDetailsModel newInstance(MomentRepository momentRepository) {
        return new MomentCommentDetailsModel(momentRepository);
    }
}

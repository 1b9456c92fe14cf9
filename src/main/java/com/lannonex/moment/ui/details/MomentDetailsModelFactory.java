/*
 * Creates MomentDetailsModel instances for Dagger from a MomentRepository provider. Each get call
 * takes one repository from the provider and hands it to newInstance, which calls the model
 * constructor; create only wraps the provider. The ViewModel binding in MomentDetailsModule
 * resolves to models built this way.
 */
package com.lannonex.moment.ui.details;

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
public final class MomentDetailsModelFactory implements Factory<MomentDetailsModel> {
    public final Provider<MomentRepository> momentRepositoryProvider;

    public MomentDetailsModelFactory(Provider<MomentRepository> momentRepositoryProvider) {
        this.momentRepositoryProvider = momentRepositoryProvider;
    }

    @Override
    public MomentDetailsModel get() {
        return newInstance(momentRepositoryProvider.get());
    }

    public static MomentDetailsModelFactory create(Provider<MomentRepository> momentRepositoryProvider) {
        return new MomentDetailsModelFactory(momentRepositoryProvider);
    }

    public static MomentDetailsModel newInstance(MomentRepository momentRepository) {
        return new MomentDetailsModel(momentRepository);
    }
}

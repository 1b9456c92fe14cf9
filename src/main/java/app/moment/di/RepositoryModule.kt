/*
 * Hilt binding that supplies MomentInteractorImpl wherever a MomentCommentRepository is injected
 * in the singleton component.
 */
package app.moment.di

import app.facade.MomentCommentRepository
import app.moment.interactor.MomentInteractorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(dagger.hilt.components.SingletonComponent::class)
abstract class RepositoryModule {

    // 绑定仓储
    @Binds
    abstract fun bindRepository(
        impl: MomentInteractorImpl
    ): MomentCommentRepository
}

/*
 * Makes Hilt answer each ConversationRepository request in AppComponent with
 * ConversationRepositoryImpl. No factory code is needed.
 */
package app.message.di

import app.facade.ConversationRepository
import di.AppComponent
import conversation.di.ConversationRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(AppComponent::class)
abstract class RepositoryBindingModule {

    @Binds
    abstract fun bindRepository(
        impl: ConversationRepositoryImpl
    ): ConversationRepository
}

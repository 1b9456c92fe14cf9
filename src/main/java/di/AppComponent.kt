package di

import dagger.hilt.components.SingletonComponent

/** The app-wide Hilt component under the name the modules install in. */
typealias AppComponent = SingletonComponent

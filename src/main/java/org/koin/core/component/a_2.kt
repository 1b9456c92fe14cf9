package org.koin.core.component

import di.GlobalKoinContext
import org.koin.core.Koin

/**
 * Basic accessor to Koin api and main components
 */
interface a_2 {

    /**
     * Koin instance
     */
    val koin: Koin get() = GlobalKoinContext.koinContext().get()

}

package org.koin.core.component

import org.koin.mp.KoinPlatformTools
import org.koin.core.Koin

/**
 * Basic accessor to Koin api and main components
 */
interface a_2 {

    /**
     * Koin instance
     */
    val koin: Koin get() = KoinPlatformTools.defaultContext().get()

}

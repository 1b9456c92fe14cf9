/*
 * Catch handler that turns an upstream failure into an ordinary emission, so collection ends with
 * a pack instead of the exception.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.HomeConfig
import com.lannonex.fenbevo.data.model.home.HomeModulePack
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomeModuleListCatch(private val config : HomeConfig)
{

    operator suspend fun invoke(
        collector : FlowCollector<HomeModulePack>,
        `it` : Throwable)
    {
        // The pack carries the constructor's config, null in the second slot and the throwable,
        // which downstream code can inspect.
        collector.emit(HomeModulePack(config,
                null, it))
    }

}

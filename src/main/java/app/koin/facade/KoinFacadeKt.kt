/*
 * Offers top-level functions that start, stop and change the modules of the global Koin instance.
 */
package app.koin.facade

import org.koin.core.module.Module as KoinModule
import org.koin.core.context.GlobalContext
import org.koin.core.KoinApplication

/**
 * Every function here delegates to Koin's GlobalContext, so all share one global Koin state.
 */
fun installModule(module: KoinModule) = GlobalContext.loadKoinModules(module)

/**
 * Loads every module in the list through one call.
 */
fun installModules(modules: List<KoinModule>) = GlobalContext.loadKoinModules(modules)

fun startKoinWith(appDeclaration: (KoinApplication) -> Unit) = GlobalContext.startKoin(appDeclaration)

/**
 * Starts global Koin from an already configured application instead of a declaration lambda.
 */
fun useKoinApplication(koinApplication: KoinApplication) = GlobalContext.startKoin(koinApplication)

fun stopKoin() = GlobalContext.stopKoin()

fun unloadModule(module: KoinModule) = GlobalContext.unloadKoinModules(module)

fun unloadModules(modules: List<KoinModule>) = GlobalContext.unloadKoinModules(modules)

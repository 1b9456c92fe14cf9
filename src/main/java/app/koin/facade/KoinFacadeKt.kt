package app.koin.facade

import koinmodule.KoinModule
import koinplatform.GlobalKoinContext
import org.koin.core.KoinApplication

/**
 * Every function here delegates to GlobalKoinContext.get(), so all share one global Koin state.
 */
fun installModule(module: KoinModule) = GlobalKoinContext.get().loadModule(module)

fun installModules(modules: List<KoinModule>) = GlobalKoinContext.get().loadModules(modules)

fun startKoinWith(appDeclaration: (KoinApplication) -> Unit) = GlobalKoinContext.get().startKoinWith(appDeclaration)

fun useKoinApplication(koinApplication: KoinApplication) = GlobalKoinContext.get().bindKoinApplication(koinApplication)

fun stopKoin() = GlobalKoinContext.get().stopKoin()

fun unloadModule(module: KoinModule) = GlobalKoinContext.get().unloadModule(module)

fun unloadModules(modules: List<KoinModule>) = GlobalKoinContext.get().unloadModules(modules)

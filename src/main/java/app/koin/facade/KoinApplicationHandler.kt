package app.koin.facade

import org.koin.core.module.Module as KoinModule
import org.koin.core.Koin
import org.koin.core.KoinApplication

interface KoinApplicationHandler {
    /**
     * Current app Koin getter
     */
    fun get(): Koin

    /**
     * Unlike get, this returns null instead of a Koin.
     */
    fun getKoinOrNull(): Koin?
    /**
     * Start Koin with the given KoinApplication declaration function
     */
    fun startKoinWith(appDeclaration: (KoinApplication) -> Unit): KoinApplication

    /**
     * Binds an already built KoinApplication rather than creating one from a declaration.
     */
    fun bindKoinApplication(koinApplication: KoinApplication): KoinApplication
    /**
     * Stop any running KoinApplication
     */
    fun stopKoin()

    fun loadModule(module: KoinModule)
    fun loadModules(modules: List<KoinModule>)

    fun unloadModule(module: KoinModule)
    fun unloadModules(modules: List<KoinModule>)
}

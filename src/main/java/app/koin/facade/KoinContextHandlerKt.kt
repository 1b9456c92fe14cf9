/*
 * Keeps a deprecated no-op entry point, so calling resetContextHandler does nothing.
 */
package app.koin.facade

@Deprecated("KoinContextHandler is deprecated. Now use GlobalContext")
fun resetContextHandler(): Unit = Unit

package com.lannonex.live.support.room

/**
 * Registry of room services, keyed by name.
 */
open class ServiceRegistry<T> {

    /**
     * Insertion order is kept here, but clear() visits services through a HashSet copy, so cleanup
     * order is not registration order.
     */
    private val services = LinkedHashMap<String, T>()

    /** Register a service under the given name */
    fun register(name: String, service: T) {
        // Registering a name again replaces the earlier service.
        services[name] = service
    }

    /** Get service by name, or null */
    fun getService(name: String): T? = services[name]

    /** Get service with unchecked cast to the requested type, or null */
    @Suppress("UNCHECKED_CAST")
    fun <R> findService(name: String): R? = try {
        services[name] as R?
    } catch (e: Exception) {
        null
    }

    /** Get a copy of all registered service names */
    fun getServiceNames(): Set<String> = HashSet(services.keys)

    /** Clear all services with optional cleanup callback */
    fun clear(cleanup: ((T) -> Unit)? = null) {
        // Cleanup walks a copy of the names, so a callback that changes the registry does not
        // break the loop.
        cleanup?.let { fn ->
            getServiceNames().forEach { key ->
                getService(key)?.let(fn)
            }
        }
        services.clear()
    }
}

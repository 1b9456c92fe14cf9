package koin.ext

import org.koin.core.registry.loadEnvironmentProperties
import org.koin.core.registry.loadPropertiesFromFile

/**
 * Extension method on KoinApplication to load environment properties
 */
fun org.koin.core.KoinApplication.loadEnvironmentProperties(): org.koin.core.KoinApplication {
    // Returns the same application so this call can chain with other KoinApplication setup calls.
    koin.propertyRegistry.loadEnvironmentProperties()
    return this
}

/**
 * Extension method on KoinApplication to load properties file
 */
fun org.koin.core.KoinApplication.loadPropertiesFile(fileName: String = "/koin.properties"): org.koin.core.KoinApplication {
    // Uses "/koin.properties" unless a file name is given.
    koin.propertyRegistry.loadPropertiesFromFile(fileName)
    return this
}

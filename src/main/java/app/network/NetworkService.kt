package app.network

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The singleton NetworkService_Factory provides; it has no dependencies and nothing in the tree
 * calls a member of it.
 */
@Singleton
class NetworkService @Inject constructor()

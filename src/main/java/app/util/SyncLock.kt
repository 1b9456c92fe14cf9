package app.util

/** A monitor object: runSynchronized locks on the instance itself. */
class SyncLock

package com.lannonex.core.exceptions

/** A failure that travels with the data of the request that failed ([data]); [cause] is the error. */
class DataPackException(val data: Any?, cause: Throwable?) : SuperException(cause?.message, cause)

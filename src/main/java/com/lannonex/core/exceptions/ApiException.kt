package com.lannonex.core.exceptions

import com.lannonex.core.model.SuperResponse

/** A response the server answered but did not mark as a success; it carries that response. */
open class ApiException(val response: SuperResponse<*>?) :
    SuperException(response?.message, response?.code)

/** A success response without a body. */
class ApiNoBodyException(response: SuperResponse<*>?) : ApiException(response)

/** A failure to reach the server; [message] is the text shown for it. */
class NetWorkException(message: String?, cause: Throwable? = null) : SuperException(message, cause)

/** Any other failure, shown with a code text. */
class CodeException(message: String?, cause: Throwable? = null) : SuperException(message, cause)

/*
 * Serializable request carrying an id and the exception's code. The code is set only when the
 * exception is a SuperException, so any other exception or null leaves errorCode null.
 */
package com.lannonex.base.data.model.account

import com.lannonex.core.exceptions.SuperException
import java.io.Serializable

class ReLoginRequest(id: String?, e: Exception?) : Serializable {
    var id: String?= id

    var errorCode: Int?= (e as? SuperException)?.code

    override fun toString(): String {
        return "ReLoginRequest{" +
                "id:" + id +
                ", "+
                "errorCode:" + errorCode +
                "}"
    }
}

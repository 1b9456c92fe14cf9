package app.rtm

import com.lannonex.core.callback.CallbackHolder
import com.lannonex.live.support.live.core.rtm.RtmException
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

open class RtmCallback<T> : ResultCallback<T>, CallbackHolder<T?> {

    override fun onSuccess(t: T) {

    }

    override fun onFailure(t: Throwable) {

    }

    @Deprecated("统一用下面的回调")
    override fun onFailure(info: ErrorInfo?) {
        // Agora failures are wrapped in RtmException; a missing ErrorInfo gives error code 0.
        onFailure(RtmException(info?.errorDescription, info?.errorCode ?: 0))
    }
}

/*
 * Defines a player error type that carries a message and an optional numeric code, with a factory
 * for media-service error codes.
 */
package com.lannonex.audio.support.audio.model.exception

import com.lannonex.audio.R
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.ktx.ResourceUtils

class AudioPlayerException : SuperException {
    constructor(
            message: String,
    ) : super(message)

    constructor(
            message: String,
            code: Int,
    ) : super(message, code)

    companion object {
        // Fills the localized service-error template with errorCode and keeps the same code on the
        // exception.
        fun newServiceException(errorCode: Int): AudioPlayerException {
            return AudioPlayerException(
                    String.format(ResourceUtils.getString(R.string.audio_exception_player_service), errorCode),
                    errorCode
            )
        }
    }
}

/*
 * Turns upload listener events into two plain callbacks: a successful upload yields the remote
 * URL, and an upload error is passed on unchanged.
 */
package com.lannonex.user.ui.login

import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult

class AvatarUploadCallback(
    private val success: (String) -> Unit,
    private val failure: (Throwable) -> Unit,
) : UploadListener {
    override fun onSuccess(
        request: UploadRequest,
        result: UploadResult,
    ) {
        super.onSuccess(request, result)
        // The caller puts this URL into the register request as the avatar.
        success.invoke(result.url)
    }

    override fun onError(
        request: UploadRequest,
        throwable: UploadException,
    ) {
        super.onError(request, throwable)
        failure(throwable)
    }
}

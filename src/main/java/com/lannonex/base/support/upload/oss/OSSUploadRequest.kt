/*
 * Describes an upload that supplies an object key, a file suffix and, from a token, the SDK put
 * request.
 */
package com.lannonex.base.support.upload.oss

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.lannonex.base.support.upload.UploadRequest

interface OSSUploadRequest : UploadRequest {

    fun getObjectKey(): String

    fun getFileSuffix(): String

    fun buildPutRequest(token: AliOSSToken): PutObjectRequest

}

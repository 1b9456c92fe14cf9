/*
 * Defines how a token for a given object key is obtained, as a flow.
 */
package com.lannonex.base.support.upload.oss

import kotlinx.coroutines.flow.Flow

interface OSSTokenProvider {

    suspend fun getToken(objectKey: String): Flow<AliOSSToken>

}

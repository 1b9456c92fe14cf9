/*
 * Pairs a push payload Data object with its integer type code.
 */
package com.lannonex.base.support.im.data.model

data class PushBasicData(
    val data: Data,
    val type: Int
)

/*
 * Holds msgReplyTypes, the server body type codes 0 through 4.
 */
package com.obritec.imsdk.model

object ServerBodyType {

    val msgReplyTypes = listOf(0,1,2,3,4)
}

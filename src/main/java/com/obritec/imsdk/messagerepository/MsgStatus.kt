/*
 * Message states. The declaration order matters because MsgImpl.compareTo compares statuses by
 * position.
 */
package com.obritec.imsdk.messagerepository

enum class MsgStatus {
    Error, Draft, Converting, Sending, Sent, Success, Receipt, Delivered, Read, Reject
}

/*
 * Declares an internal singleton object that has no members.
 */
package com.obritec.imsdk.messagerepository

@Suppress("MemberVisibilityCanBePrivate")
internal object MsgStatusCode {
}

/*
 * Returns rather than throws an IllegalArgumentException whose cause is another one carrying the
 * receiver as its message.
 */
package com.obritec.imsdk.log

fun String.illegalArgError() = IllegalArgumentException(IllegalArgumentException(this))

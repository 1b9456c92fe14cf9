/*
 * Declares CustomServerBodyType, an empty singleton object with no members.
 */
package com.obritec.imsdk.model

object CustomServerBodyType

/*
 * An empty singleton object that declares no errors or other members.
 */
package com.obritec.imsdk

object IMMessageError

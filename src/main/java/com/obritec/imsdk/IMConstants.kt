/*
 * An empty singleton object that declares no constants or other members.
 */
package com.obritec.imsdk

object IMConstants

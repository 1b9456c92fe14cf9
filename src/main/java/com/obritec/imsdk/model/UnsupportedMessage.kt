/*
 * Declares UnsupportedMessage, a class with no properties, methods or explicit constructor.
 */
package com.obritec.imsdk.model

class UnsupportedMessage

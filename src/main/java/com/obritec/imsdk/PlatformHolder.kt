/*
 * Holds the platform implementation, fetching the singleton only on first access.
 */
package com.obritec.imsdk

object PlatformHolder {
    internal val platform by lazy { PlatformImpl.instance }
}

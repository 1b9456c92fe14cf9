/*
 * A cancellation with the message "log out"; coroutines treat it as normal cancellation rather
 * than a failure.
 */
package com.obritec.imsdk.exception

import java.util.concurrent.CancellationException

internal class LogoutCancellationException : CancellationException("log out")

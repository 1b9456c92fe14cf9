/*
 * A closed set of three singleton states, Idle, Busy and Done, that a when expression can match
 * exhaustively.
 */
package com.obritec.imsdk.session

sealed class PageUpState {
    object Idle : PageUpState()
    object Busy : PageUpState()
    object Done : PageUpState()
}

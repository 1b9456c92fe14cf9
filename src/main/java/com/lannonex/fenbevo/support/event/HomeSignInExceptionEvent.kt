package com.lannonex.fenbevo.support.event

/**
 * Posted by the home sign-in dialog: type 1 when the almanac or the sign-in fails, 2 when the
 * sign-in succeeds.
 */
class HomeSignInExceptionEvent(val type: Int)

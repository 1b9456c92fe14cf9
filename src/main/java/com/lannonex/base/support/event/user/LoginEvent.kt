/*
 * Event that carries a single boolean flag for the login state.
 */
package com.lannonex.base.support.event.user

class LoginEvent(val isLogin: Boolean)

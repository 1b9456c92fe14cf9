/*
 * Immutable credentials holder: username and password are required, while authType and countryCode
 * default to null.
 */
package com.lannonex.user.data.request.account

data class LoginRequest(
        val authType: String? = null,
        val countryCode: String? = null,
        val username: String,
        val password: String)

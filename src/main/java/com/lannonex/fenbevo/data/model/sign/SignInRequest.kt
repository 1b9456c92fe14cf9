/*
 * Immutable value holding a single activityId string for a sign-in request.
 */
package com.lannonex.fenbevo.data.model.sign

data class SignInRequest(val activityId: String)

/*
 * Serializable request body that carries a mutable list of usernames.
 */
package com.lannonex.base.data.model.user.info

import java.io.Serializable

data class UserParamDto(
    val usernames: MutableList<String>,
) : Serializable

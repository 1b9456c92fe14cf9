/*
 * Serializable request body that carries a mutable list of user ids.
 */
package com.lannonex.base.data.model.user.info

import java.io.Serializable

data class UserListParamDto(
    val ids: MutableList<String>,
) : Serializable

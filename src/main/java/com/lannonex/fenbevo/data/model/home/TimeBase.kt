package com.lannonex.fenbevo.data.model.home

import java.io.Serializable

/**
 * 时区和offset
 */
data class TimeBase(
    var zoneName: String? = null,
    var offset: String? = null
) : Serializable

package com.lannonex.live.data.model.room

/**
 * Both fields default to null, and showProgram is read-only in Kotlin.
 */
class ProgrammeInfo {
    var programTheme: String? = null

    /**
     * 是否展示节目 true -展示 false不展示
     */
    val showProgram: Boolean? = null
}

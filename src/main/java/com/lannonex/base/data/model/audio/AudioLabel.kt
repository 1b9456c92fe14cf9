package com.lannonex.base.data.model.audio

import com.lannonex.base.data.model.common.CommonLabel

import java.io.Serializable

/**
 * @Description 声音 - 标签
 */
data class AudioLabel(
    /** 标签的icon */
    var labelIconUrl: String?,
    /** 创建时间 */
    var createdDate: String?,
    /** 标签父级ID */
    var superId: String?,
    /** 专辑封面 */
    var programBackgroundUrl: String?,
) : CommonLabel(), Serializable

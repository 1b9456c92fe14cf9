package com.lannonex.base.data.enums.audio

/**
 * 专辑列表类型
 */
enum class AudioAlbumType {
    /**
     * 推荐专辑 (任何人都不需要传入专辑ID)
     */
    AUDIO,

    /**
     * 收藏的专辑 (只能自己看自己，只有登录用户才能看，不需要传入专辑ID)
     */
    AUDIO_COLLECTION,

    /**
     * 分享列表 (只能自己看自己，该列表是 登录者上传的专辑 登录者听的专辑 登录者收藏的专辑 且 都为精选 时才可见  需要传入专辑ID)
     */
    AUDIO_SHARE,

    /**
     * 我的专辑 (只能自己看自己，只有登录用户才能看，不需要传入专辑ID)
     */
    MY_AUDIO;
}

/*
 * Media kinds for user profile content: image, video or audio.
 */
package com.lannonex.base.data.enums.common

/**
 * 用户资料媒体类型
 */
enum class MediaType {
    Image,
    Video,
    Audio;
}

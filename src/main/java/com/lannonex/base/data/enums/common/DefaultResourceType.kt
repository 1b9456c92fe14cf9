/*
 * Kinds of default resource: a default avatar or a default cover.
 */
package com.lannonex.base.data.enums.common

enum class DefaultResourceType {

    /**
     * 默认头像
     */
    AVATAR,

    /**
     * 默认封面
     */
    COVER;

}

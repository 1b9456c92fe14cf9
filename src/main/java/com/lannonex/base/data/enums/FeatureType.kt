package com.lannonex.base.data.enums

/**
 * 功能插件类型
 */
enum class FeatureType {
    /**
     * Renaming a constant changes its name() string and its ordinal.
     */
    Room, //房间插件
    Audio; //音频插件
}
